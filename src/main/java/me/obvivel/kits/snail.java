package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * Snail kit: a player it hits gets slowness for 60 ticks.
 */
public class snail extends Kit
{
  public snail(main instance)
  {
    super("snail", main.snail);
  }

  @EventHandler
  public void slowness(EntityDamageByEntityEvent e)
  {
    hit(e, PotionEffectType.SLOW);
  }
}
