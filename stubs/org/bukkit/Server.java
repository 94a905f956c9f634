// Stand-in of the Minecraft server that hosts the plugin: it reads plugin.yml, enables the plugin
// that main: names, then runs the console lines of README.md from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
  public final PrintStream out;
  public final Map<String, PluginCommand> commands = new HashMap<>();
  public final Map<String, Player> players = new HashMap<>();
  public final Map<String, Material> blocks = new HashMap<>();
  private final PluginManager pluginManager = new PluginManager();

  /**
   * Bukkit's Server is an interface that the running server implements; this class instead builds
   * itself, reading only the command names and main from plugin.yml and enabling that class at
   * once.
   */
  public Server(PrintStream out) throws Exception {
    this.out = out;
    Bukkit.server = this;
    Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
      commands.put((String) name, new PluginCommand());
    ((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; )
      try {
        server.run(line);
      } catch (Exception e) {
        e.printStackTrace();
      }
  }

  public PluginManager getPluginManager() { return pluginManager; }

  /**
   * Runs one console line, which Bukkit's Server has no method for; blank and # lines are skipped,
   * and an unknown verb throws IllegalArgumentException.
   */
  public void run(String line) throws Exception {
    String[] w = line.trim().split("\\s+");
    if (w[0].isEmpty() || w[0].startsWith("#"))
      return;
    Player p = w[0].equals("join") ? new Player(w[1]) : players.get(w[1]), other = w.length > 2 ? players.get(w[2]) : null;
    switch (w[0]) {
      case "join": players.put(w[1], p); say(pluginManager.callEvent(new PlayerJoinEvent(p)).message); break;
      case "quit": say(pluginManager.callEvent(new PlayerQuitEvent(p)).message); players.remove(w[1]); break;
      case "op": p.op = true; break;
      case "cmd":
        PluginCommand command = commands.get(w[2]);
        if (command == null) out.println("Unknown command");
        else command.executor.onCommand(p, command, w[2], Arrays.copyOfRange(w, 3, w.length));
        break;
      case "give": p.inventory.addItem(new ItemStack(Material.valueOf(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1)); break;
      case "hold":
        for (int i = 35; i >= 0; i--)
          if (p.inventory.slots[i] != null && p.inventory.slots[i].getType() == Material.valueOf(w[2]))
            p.inventory.held = i;
        break;
      case "click": call(new PlayerInteractEvent(p, w[2].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR)); break;
      case "interact": call(new PlayerInteractEntityEvent(p, other)); break;
      case "hit": damage(other, new EntityDamageByEntityEvent(p, other, w.length > 3 ? d(w[3]) : 1)); break;
      case "fall": damage(p, new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, d(w[2]))); break;
      case "fish": call(new PlayerFishEvent(p, other, PlayerFishEvent.State.CAUGHT_ENTITY)); break;
      case "block": blocks.put(w[1] + " " + w[2] + " " + w[3], Material.valueOf(w[4])); break;
      case "move":
        Location l = p.location, to = new Location(d(w[2]), d(w[3]), d(w[4]), w.length > 6 ? (float) d(w[5]) : l.yaw, w.length > 6 ? (float) d(w[6]) : l.pitch);
        if (call(new PlayerMoveEvent(p, to)))
          p.location = to;
        break;
      case "drop":
        if (call(new PlayerDropItemEvent(p, new Item(p.getItemInHand()))))
          p.inventory.slots[p.inventory.held] = null;
        break;
      // Death here only fires the event and then sets health back to 20.
      case "die": call(new PlayerDeathEvent(p, null, 0, null)); p.setHealth(20); break;
      case "inv":
        for (int i = 0; i < 40; i++)
          if (p.inventory.slots[i] != null)
            out.println(w[1] + " " + i + " " + p.inventory.slots[i]);
        break;
      default: throw new IllegalArgumentException(line);
    }
  }

  private boolean call(Event event) throws Exception { return !pluginManager.callEvent(event).cancelled; }

  private void say(String message) { if (message != null && !message.isEmpty()) Bukkit.broadcastMessage(message); }

  private void damage(Player p, EntityDamageEvent e) throws Exception { if (call(e)) p.damage(e.getDamage()); }

  private static double d(String number) { return Double.parseDouble(number); }
}
