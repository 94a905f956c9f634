package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Kangaroo kit: a right-click with the firework boosts the player along its view, upwards.
 */
public class kangaroo extends Kit
{
  public kangaroo(main instance)
  {
    super("kangaroo", main.kangaroo, new ItemStack(Material.FIREWORK));
  }

  @EventHandler
  public void boost(PlayerInteractEvent e)
  {
    if (use(e, Material.FIREWORK))
      e.getPlayer().setVelocity(e.getPlayer().getEyeLocation().getDirection().setY(1.0D));
  }
}
