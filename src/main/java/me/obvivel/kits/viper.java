package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * Viper kit: a player it hits gets poison for 60 ticks.
 */
public class viper extends Kit
{
  public viper(main instance)
  {
    super("viper", main.viper);
  }

  @EventHandler
  public void poison(EntityDamageByEntityEvent e)
  {
    hit(e, PotionEffectType.POISON);
  }
}
