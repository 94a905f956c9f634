/*
 * Heals players who right-click with mushroom soup and handles join, quit and death. On join and
 * quit the handlers post their own bracketed broadcasts and clear the inventory. Kit membership
 * lives in static name lists on main, which the kit commands fill. Quitting and dying both empty
 * those lists for the player.
 */
package me.obvivel.ab;

import me.obvivel.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Handlers that apply whatever kit is held: instant soup, join and quit messages, and clearing kit
 * membership on death.
 */
public class Abilities implements Listener
{
  public main plugin;

  public Abilities(main instance)
  {
    this.plugin = instance;
  }

  @EventHandler
  public void InstantSoup(PlayerInteractEvent e)
  {
    Player p = e.getPlayer();
    // Full health skips the handler, so no soup is spent for nothing.
    if ((p.getItemInHand().getType() == Material.MUSHROOM_SOUP) && (
      (e.getAction() == Action.RIGHT_CLICK_AIR) || (e.getAction() == Action.RIGHT_CLICK_BLOCK)) && 
      (p.getHealth() != p.getMaxHealth())) {
      e.setCancelled(true);
      // Heals 7 but caps at max: 15 of 20 gives 20, while 10 gives 17.
      p.setHealth(p.getHealth() + 7.0D > p.getMaxHealth() ? p.getMaxHealth() : p.getHealth() + 7.0D);
      // Changes the held stack in place, turning the soup into an empty bowl.
      p.getItemInHand().setType(Material.BOWL);
    }
  }

  @EventHandler
  public void KitSelectorJoin(PlayerJoinEvent e)
  {
    Player p = e.getPlayer();
    e.setJoinMessage("");
    Bukkit.broadcastMessage("§8[" + ChatColor.GOLD + "+§8] " + ChatColor.GRAY + p.getName());
    p.sendMessage(ChatColor.GREEN + "Bem Vindo " + ChatColor.GRAY + p.getName() + "!");
    p.sendMessage(ChatColor.GREEN + "Digite /help para ver a Lista de comandos!");
    // Clearing the inventory here and on quit keeps kit items from carrying over between sessions.
    p.getInventory().clear();
  }

  @EventHandler
  public void MSGLeft(PlayerQuitEvent e) {
    Player p = e.getPlayer();
    e.setQuitMessage("");
    p.getInventory().clear();
    // Calls the death handler directly, with an event built only to carry the player, so quitting
    // clears kits the same way dying does.
    RemoveKitUse(new PlayerDeathEvent(p, null, 0, null));
    Bukkit.broadcastMessage("§8[" + ChatColor.RED + "-§8] " + ChatColor.GRAY + p.getName());
  }

  @EventHandler
  public void RemoveKitUse(PlayerDeathEvent e) {
    Player p = e.getEntity();
    main.archer.remove(p.getName());
    main.cannibal.remove(p.getName());
    main.fisherman.remove(p.getName());
    main.grandpa.remove(p.getName());
    main.grappler.remove(p.getName());
    main.hulk.remove(p.getName());
    main.kangaroo.remove(p.getName());
    // Clearing kitused matters because kit commands refuse anyone still listed there.
    main.kitused.remove(p.getName());
    main.poseidon.remove(p.getName());
    main.pvp.remove(p.getName());
    main.reaper.remove(p.getName());
    main.snail.remove(p.getName());
    main.stomper.remove(p.getName());
    main.viper.remove(p.getName());
    main.whiter.remove(p.getName());
  }
}
