package me.obvivel;

import java.util.ArrayList;

import me.obvivel.ab.Abilities;
import me.obvivel.jump.Sponga;
import me.obvivel.kits.Archer;
import me.obvivel.kits.Grappler;
import me.obvivel.kits.cannibal;
import me.obvivel.kits.fisherman;
import me.obvivel.kits.grandpa;
import me.obvivel.kits.hulk;
import me.obvivel.kits.kangaroo;
import me.obvivel.kits.pvp;
import me.obvivel.kits.reaper;
import me.obvivel.kits.snail;
import me.obvivel.kits.stomper;
import me.obvivel.kits.viper;
import me.obvivel.kits.whiter;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. Kit membership lives in the static name lists below, so every listener and
 * command executor sees the same state without holding a reference to another.
 */
public class main extends JavaPlugin implements Listener
{
    private Abilities abilities = new Abilities(this);
  
    /**
     * Each list holds the names of players who currently hold that kit. kitused holds anyone with
     * any kit, and a kit command refuses a player who is already in it.
     */
    public static ArrayList<String> pvp = new ArrayList<>();
    public static ArrayList<String> stomper = new ArrayList<>();
    public static ArrayList<String> kitused = new ArrayList<>();
    public static ArrayList<String> grappler = new ArrayList<>();
    public static ArrayList<String> hulk = new ArrayList<>();
    public static ArrayList<String> kangaroo = new ArrayList<>();
    public static ArrayList<String> snail = new ArrayList<>();
    public static ArrayList<String> viper = new ArrayList<>();
    public static ArrayList<String> whiter = new ArrayList<>();
    public static ArrayList<String> cannibal = new ArrayList<>();
    public static ArrayList<String> archer = new ArrayList<>();
    public static ArrayList<String> fisherman = new ArrayList<>();
    public static ArrayList<String> poseidon = new ArrayList<>();
    public static ArrayList<String> grandpa = new ArrayList<>();
    public static ArrayList<String> reaper = new ArrayList<>();
    //LISTENERS
    private Listener Archer = new Archer(this);
    private Listener Grappler = new Grappler(this);
    private Listener cannibal1 = new cannibal(this);
    private Listener Sponga = new Sponga(this);
    private Listener fisherman1 = new fisherman (this);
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
    public void onEnable(){
        commands();
        abilities();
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
  
    public void commands() {
        // Every name here must be declared in the plugin's command list. getCommand returns null
        // otherwise, and enabling fails with an exception on that call.
        getCommand("pvp").setExecutor(new pvp(this));
        getCommand("archer").setExecutor(new Archer(this));
        getCommand("kangaroo").setExecutor(new kangaroo(this));
        getCommand("stomper").setExecutor(new stomper(this));
        getCommand("snail").setExecutor(new snail(this));
        getCommand("hulk").setExecutor(new hulk(this));
        getCommand("viper").setExecutor(new viper(this));
        getCommand("cannibal").setExecutor(new cannibal(this));
        getCommand("whiter").setExecutor(new whiter(this));
        getCommand("fisherman").setExecutor(new fisherman(this));
        getCommand("grandpa").setExecutor(new grandpa(this));
        getCommand("reaper").setExecutor(new reaper(this));
        getCommand("grappler").setExecutor(new Grappler(this));
    }
    /**
     * Registers the soup, join, quit and death handlers that all kits share.
     */
    public void abilities() {
	    PluginManager pm = getServer().getPluginManager();
	    pm.registerEvents(this.abilities, this);
  }
}
