/*
 * Fisherman kit: its command adds a fishing rod after the sword, and its handler teleports a
 * hooked player onto the fisherman's own location.
 */
package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Fisherman kit: a player caught on the rod is pulled to the fisherman.
 */
public class fisherman extends Kit
{
  public fisherman(main instance)
  {
    super("fisherman", main.fisherman, new ItemStack(Material.FISHING_ROD));
  }

  @EventHandler
  public void pull(PlayerFishEvent e)
  {
    // Only the CAUGHT_ENTITY state with a Player fires, so hooked mobs and other fishing states
    // are left alone.
    if ((main.fisherman.contains(e.getPlayer().getName())) && (e.getState() == PlayerFishEvent.State.CAUGHT_ENTITY) &&
      (e.getCaught() instanceof Player))
      ((Player)e.getCaught()).teleport(e.getPlayer().getLocation());
  }
}
