// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
  public void onEnable() {}

  public Server getServer() { return Bukkit.server; }

  public PluginCommand getCommand(String name) { return Bukkit.server.commands.get(name); }
}
