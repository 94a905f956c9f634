package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Stomper kit: its fall damage is dealt as well to the players within 5 blocks, and its own is
 * at most 4.
 */
public class stomper extends Kit
{
  public stomper(main instance)
  {
    super("stomper", main.stomper);
  }

  @EventHandler
  public void stomp(EntityDamageEvent e)
  {
    if (!(e.getEntity() instanceof Player) || (e.getCause() != EntityDamageEvent.DamageCause.FALL)) return;
    Player p = (Player)e.getEntity();
    if (!main.stomper.contains(p.getName())) return;
    for (Entity near : p.getNearbyEntities(5.0D, 5.0D, 5.0D)) {
      if (near instanceof Player) ((Player)near).damage(e.getDamage());
    }
    if (e.getDamage() > 4.0D) e.setDamage(4.0D);
  }
}
