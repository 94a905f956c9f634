package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Grappler kit: a right-click with the leash flings the player along its view.
 */
public class grappler extends Kit
{
  public grappler(main instance)
  {
    super("grappler", main.grappler, new ItemStack(Material.LEASH));
  }

  @EventHandler
  public void fling(PlayerInteractEvent e)
  {
    if (use(e, Material.LEASH))
      e.getPlayer().setVelocity(e.getPlayer().getEyeLocation().getDirection().multiply(2.0D));
  }
}
