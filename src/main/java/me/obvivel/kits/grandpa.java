/*
 * Grandpa kit: its command adds a knockback 2 stick.
 */
package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class grandpa extends Kit
{
  public grandpa(main instance)
  {
    super("grandpa", main.grandpa, new ItemStack(Material.STICK));
    // Unsafe skips the check that knockback suits the item, which a stick fails.
    items[0].addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
  }
}
