// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
  public static Server server;

  public static PluginManager getPluginManager() { return server.getPluginManager(); }

  /**
   * Only prints to this server's stream with a star prefix, where Bukkit's also messages every
   * online player.
   */
  public static void broadcastMessage(String message) { server.out.println("* " + message); }
}
