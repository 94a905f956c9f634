/*
 * Sets up a Bukkit plugin that binds the kit chat commands, registers the kit and ability event
 * listeners when enabled, and stops players from dropping certain item types. onEnable first calls
 * commands(), which gives each kit command a new kit object, then abilities(), then registers this
 * class and one listener object per kit class. The command executor and the listener for a kit are
 * separate objects, so they share state only through the static name lists.
 */
package me.obvivel;

import java.util.ArrayList;

import me.obvivel.ab.Abilities;
import me.obvivel.jump.Sponga;
import me.obvivel.kits.archer;
import me.obvivel.kits.cannibal;
import me.obvivel.kits.fisherman;
import me.obvivel.kits.grandpa;
import me.obvivel.kits.grappler;
import me.obvivel.kits.hulk;
import me.obvivel.kits.kangaroo;
import me.obvivel.kits.pvp;
import me.obvivel.kits.reaper;
import me.obvivel.kits.snail;
import me.obvivel.kits.stomper;
import me.obvivel.kits.viper;
import me.obvivel.kits.whiter;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that sets up kit commands and listeners on enable and stops players from
 * dropping kit items.
 * Kit membership lives in the static name lists below, so every listener and
 * command executor sees the same state without holding a reference to another.
 */
public class main extends JavaPlugin implements Listener{
	
	/**
	 * Built when the plugin object is constructed, with this plugin passed in, but it only gets
	 * events once abilities() registers it during onEnable.
	 */
	private Abilities abilities = new Abilities(this);
	
	/**
	 * Each list holds the names of players who currently hold that kit. kitused holds anyone with
	 * any kit, and a kit command refuses a player who is already in it.
	 * These lists are public static so kit classes can reach them through the class without this
	 * instance; they last as long as the class stays loaded.
	 */
	public static ArrayList<String> pvp = new ArrayList<String>();
	public static ArrayList<String> stomper = new ArrayList<String>();
	public static ArrayList<String> kitused = new ArrayList<String>();
	public static ArrayList<String> grappler = new ArrayList<String>();
	public static ArrayList<String> hulk = new ArrayList<String>();
	public static ArrayList<String> kangaroo = new ArrayList<String>();
	public static ArrayList<String> snail = new ArrayList<String>();
	public static ArrayList<String> viper = new ArrayList<String>();
	public static ArrayList<String> whiter = new ArrayList<String>();
	public static ArrayList<String> cannibal = new ArrayList<String>();
	public static ArrayList<String> archer = new ArrayList<String>();
	public static ArrayList<String> fisherman = new ArrayList<String>();
	public static ArrayList<String> poseidon = new ArrayList<String>();
	public static ArrayList<String> grandpa = new ArrayList<String>();
	public static ArrayList<String> reaper = new ArrayList<String>();
	
	//LISTENERS
	private Listener Archer = new archer(this);
	/**
	 * These objects only receive events. commands() builds different objects of the same classes
	 * as executors, so any state held on one object is not seen by the other.
	 */
	private Listener Grappler = new grappler(this);
	private Listener cannibal1 = new cannibal(this);
	/**
	 * Registered for events only: commands() binds no command to a Sponga object.
	 */
	private Listener Sponga = new Sponga(this);
	private Listener fisherman1 = new fisherman(this);
	private Listener grandpa1 = new grandpa(this);
	private Listener hulk1 = new hulk(this);
	private Listener kangaroo1 = new kangaroo(this);
	private Listener pvp1 = new pvp(this);
	private Listener reaper1 = new reaper(this);
	private Listener snail1 = new snail(this);
	private Listener stomper1 = new stomper(this);
	private Listener viper1 = new viper(this);
	private Listener whiter1 = new whiter(this);
	
	@Override
	public void onEnable() {
		// Runs before any listener is registered. If a command lookup fails here, onEnable stops
		// and none of the listeners below are registered.
		commands();
		abilities();
		// Registers this class so that ondrop receives drop events.
		Bukkit.getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(Archer, this);
		getServer().getPluginManager().registerEvents(Sponga, this);
		getServer().getPluginManager().registerEvents(Grappler, this);
		getServer().getPluginManager().registerEvents(cannibal1, this);
		getServer().getPluginManager().registerEvents(fisherman1, this);
		getServer().getPluginManager().registerEvents(grandpa1, this);
		getServer().getPluginManager().registerEvents(hulk1, this);
		getServer().getPluginManager().registerEvents(kangaroo1, this);
		getServer().getPluginManager().registerEvents(reaper1, this);
		getServer().getPluginManager().registerEvents(pvp1, this);
		getServer().getPluginManager().registerEvents(stomper1, this);
		getServer().getPluginManager().registerEvents(snail1, this);
		getServer().getPluginManager().registerEvents(viper1, this);
		getServer().getPluginManager().registerEvents(whiter1, this);
	}
	
	/**
	 * Each name must be declared as a command for this plugin. Otherwise getCommand returns null
	 * and setExecutor throws a NullPointerException, which aborts onEnable.
	 */
	public void commands() {
		this.getCommand("pvp").setExecutor(new pvp(this));
		this.getCommand("archer").setExecutor(new archer(this));
		this.getCommand("kangaroo").setExecutor(new kangaroo(this));
		this.getCommand("stomper").setExecutor(new stomper(this));
		this.getCommand("snail").setExecutor(new snail(this));
		this.getCommand("hulk").setExecutor(new hulk(this));
		this.getCommand("viper").setExecutor(new viper(this));
		this.getCommand("cannibal").setExecutor(new cannibal(this));
		this.getCommand("whiter").setExecutor(new whiter(this));
		this.getCommand("fisherman").setExecutor(new fisherman(this));
		this.getCommand("grandpa").setExecutor(new grandpa(this));
		this.getCommand("reaper").setExecutor(new reaper(this));
		this.getCommand("grappler").setExecutor(new grappler(this));
	}
	
	/**
	 * Cancels the drop for six item types, checked one at a time by material. The check applies to
	 * every player, whether or not they hold a kit. An item stack has one type, so at most one
	 * branch matches and one message is sent.
	 */
	@EventHandler
    public void ondrop(PlayerDropItemEvent event)
    {
		Player player = event.getPlayer();
		
		// For example, if a player presses drop while holding a bow, the BOW branch cancels the
		// event. The bow stays in the inventory and the player sees the red message.
		if (event.getItemDrop().getItemStack().getType() == Material.FIREWORK) {
			event.setCancelled(true);
			// The section sign starts a Minecraft colour code, and 'c' makes the rest of the text
			// red.
			player.sendMessage("§cYou can not drop this item");
		}
		
		if (event.getItemDrop().getItemStack().getType() == Material.DIAMOND_SWORD) {
			event.setCancelled(true);
			player.sendMessage("§cYou can not drop this item");
		}
		
		if (event.getItemDrop().getItemStack().getType() == Material.IRON_SWORD) {
			event.setCancelled(true);
			player.sendMessage("§cYou can not drop this item");
		}
		
		if (event.getItemDrop().getItemStack().getType() == Material.LEASH) {
			event.setCancelled(true);
			player.sendMessage("§cYou can not drop this item");
		}
		
		if (event.getItemDrop().getItemStack().getType() == Material.FISHING_ROD) {
			event.setCancelled(true);
			player.sendMessage("§cYou can not drop this item");
		}
		
		if (event.getItemDrop().getItemStack().getType() == Material.BOW) {
			event.setCancelled(true);
			player.sendMessage("§cYou can not drop this item");
		}
    }
	
	/**
	 * Registers the Abilities listener built at field initialisation. It is the same PluginManager
	 * that onEnable reaches through getServer().
	 */
	public void abilities() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(abilities, this);
	}
}
