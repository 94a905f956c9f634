/*
 * Gives a player the Hulk kit through the "hulk" command and runs its two abilities. The command
 * adds the player's name to main.hulk and main.kitused, and both listeners check main.hulk.
 * Right-clicking another player while holding an anvil makes that player ride on the Hulk, and
 * left-clicking with a stick drops them and throws them where the Hulk is looking.
 */
package me.obvivel.kits;

import me.obvivel.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class hulk implements CommandExecutor, Listener
{
  private main plugin;

  public hulk(main instance)
  {
    this.plugin = instance;
  }

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Non-players get no reply, and returning true keeps Bukkit from printing the command usage.
    if (!(sender instanceof Player)) return true;
    Player p = (Player)sender;
    if (commandLabel.equalsIgnoreCase("hulk"))
    {
      // The checks run in order: this kit already taken, then any kit taken, then permission, so
      // each refusal gets its own message.
      if (!main.hulk.contains(p.getName())) {
        if (!main.kitused.contains(p.getName()))
          if (p.hasPermission("newkit.hulk")) {
            p.sendMessage("§6Você escolheu o Kit§7: §4Hulk");
            p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 8.0F, 8.0F);
            // Clearing first makes the kit replace whatever the player carried.
            p.getInventory().clear();
            main.hulk.add(p.getName());
            main.kitused.add(p.getName());
            ItemStack pvp = new ItemStack(Material.DIAMOND_SWORD); 
            pvp.addEnchantment(Enchantment.DAMAGE_ALL, 1);
            p.getInventory().addItem(new ItemStack[] {pvp});
            p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.ANVIL) });
            p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
            p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
            p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
            p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
            // Together with the sword and anvil, 34 soups make 36 items, enough to fill the main
            // inventory.
            for (int i = 0; i < 34; i++) {
              ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
              p.getInventory().addItem(new ItemStack[] { sopa });
            }
          }
          else {
            p.sendMessage("§4Você nao tem Permissao Para usar este Kit!");
          }
        else p.sendMessage("§4Você já escolheu um Kit!");
      } else { p.sendMessage("§4Você já escolheu este Kit!"); }

    }

    return true;
  }

  @EventHandler
  public void HulkCarry(PlayerInteractEntityEvent e) {
    if ((e.getPlayer() != null) && (e.getRightClicked() != null) && 
      (e.getRightClicked() instanceof Player)) {
      Player p = e.getPlayer();
      Player carregado = (Player)e.getRightClicked();

      // Only a Hulk holding an anvil may grab, and neither player may already be riding, so
      // carried players can't be stacked or re-grabbed.
      if ((!main.hulk.contains(p.getName())) || (p.isInsideVehicle()) || (carregado.isInsideVehicle()) || 
        (p.getItemInHand().getType() != Material.ANVIL)) return;
      p.setPassenger(carregado);
      carregado.sendMessage(ChatColor.GRAY + "Voce foi pego por um" + ChatColor.GREEN + " HULK " + ChatColor.GRAY + 
        "Aperte" + ChatColor.GREEN + " SHIFT " + ChatColor.GRAY + "para se livrar");
    }
  }

  @EventHandler
  public void HulkThrown(PlayerInteractEvent e) {
    Player p = e.getPlayer();
    // This is null when the Hulk carries nobody, which the check below rejects.
    Player p2 = (Player)e.getPlayer().getPassenger();
    if ((main.hulk.contains(p.getName())) && (p2 != null) && 
      ((e.getAction() == Action.LEFT_CLICK_AIR) || 
      (e.getAction() == Action.LEFT_CLICK_BLOCK)) && 
      (p.getItemInHand().getType() == Material.STICK)) {
      // Ejecting comes first so the released player flies free, and multiply(1.0) keeps the unit
      // look direction as the throw velocity.
      p.eject();
      p2.setVelocity(p.getEyeLocation().getDirection().multiply(1.0D));
    }
  }
}
