/*
 * Archer kit: its command adds a bow and 64 arrows after the sword.
 */
package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class archer extends Kit
{
  public archer(main instance)
  {
    super("archer", main.archer, new ItemStack(Material.BOW), new ItemStack(Material.ARROW, 64));
  }
}
