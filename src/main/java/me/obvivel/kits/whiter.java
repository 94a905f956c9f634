package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * Whiter kit: a player it hits gets wither for 60 ticks.
 */
public class whiter extends Kit
{
  public whiter(main instance)
  {
    super("whiter", main.whiter);
  }

  @EventHandler
  public void wither(EntityDamageByEntityEvent e)
  {
    hit(e, PotionEffectType.WITHER);
  }
}
