package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * Cannibal kit: a player it hits gets hunger for 60 ticks, and the cannibal eats 2 food points.
 */
public class cannibal extends Kit
{
  public cannibal(main instance)
  {
    super("cannibal", main.cannibal);
  }

  @EventHandler
  public void eat(EntityDamageByEntityEvent e)
  {
    Player p = hit(e, PotionEffectType.HUNGER);
    if (p != null) p.setFoodLevel(Math.min(20, p.getFoodLevel() + 2));
  }
}
