package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

/**
 * Reaper kit: a player it hits with the wooden hoe gets wither for 60 ticks.
 */
public class reaper extends Kit
{
  public reaper(main instance)
  {
    super("reaper", main.reaper, new ItemStack(Material.WOOD_HOE));
  }

  @EventHandler
  public void reap(EntityDamageByEntityEvent e)
  {
    if ((e.getDamager() instanceof Player) && (((Player)e.getDamager()).getItemInHand().getType() == Material.WOOD_HOE))
      hit(e, PotionEffectType.WITHER);
  }
}
