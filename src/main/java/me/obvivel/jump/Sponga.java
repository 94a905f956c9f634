package me.obvivel.jump;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

/**
 * Jump pad: a player who moves onto a block that stands on a sponge is launched upwards.
 */
public class Sponga implements Listener
{
  public Sponga(main instance)
  {
  }

  @EventHandler
  public void jump(PlayerMoveEvent e)
  {
    if (e.getTo().getBlock().getRelative(BlockFace.DOWN).getType() == Material.SPONGE)
      e.getPlayer().setVelocity(new Vector(0.0D, 2.0D, 0.0D));
  }
}
