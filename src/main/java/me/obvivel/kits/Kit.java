package me.obvivel.kits;

import java.util.ArrayList;

import me.obvivel.main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * What the kits beside hulk share: hulk's command, and the checks of their abilities. kit names the
 * command, list is the kit's list in main.
 */
public abstract class Kit implements CommandExecutor, Listener
{
  private final String kit;
  private final ArrayList<String> list;
  final ItemStack[] items;

  Kit(String kit, ArrayList<String> list, ItemStack... items)
  {
    this.kit = kit;
    this.list = list;
    this.items = items;
  }

  /** As hulk's onCommand, with the kit's own items in place of the anvil and armour. */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (!(sender instanceof Player)) return true;
    Player p = (Player)sender;
    if (list.contains(p.getName())) p.sendMessage("§4Você já escolheu este Kit!");
    else if (main.kitused.contains(p.getName())) p.sendMessage("§4Você já escolheu um Kit!");
    else if (!p.hasPermission("newkit." + kit)) p.sendMessage("§4Você nao tem Permissao Para usar este Kit!");
    else {
      p.sendMessage("§6Você escolheu o Kit§7: §4" + kit.substring(0, 1).toUpperCase() + kit.substring(1));
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 8.0F);
      p.getInventory().clear();
      list.add(p.getName());
      main.kitused.add(p.getName());
      ItemStack pvp = new ItemStack(Material.DIAMOND_SWORD);
      pvp.addEnchantment(Enchantment.DAMAGE_ALL, 1);
      p.getInventory().addItem(pvp);
      p.getInventory().addItem(items);
      for (int i = 1 + items.length; i < 36; i++) {
        p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
      }
    }
    return true;
  }

  /** Cancels a right-click with the item by a player in the kit, and says whether it did. */
  boolean use(PlayerInteractEvent e, Material item)
  {
    Player p = e.getPlayer();
    if (!list.contains(p.getName()) || (p.getItemInHand().getType() != item) ||
      ((e.getAction() != Action.RIGHT_CLICK_AIR) && (e.getAction() != Action.RIGHT_CLICK_BLOCK))) return false;
    e.setCancelled(true);
    return true;
  }

  /** A player in the kit who hits a player gives the effect for 60 ticks and is returned; else null. */
  Player hit(EntityDamageByEntityEvent e, PotionEffectType effect)
  {
    if (!(e.getDamager() instanceof Player) || !(e.getEntity() instanceof Player) ||
      !list.contains(((Player)e.getDamager()).getName())) return null;
    ((Player)e.getEntity()).addPotionEffect(new PotionEffect(effect, 60, 0));
    return (Player)e.getDamager();
  }
}
