// Stand-in of the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
  public String message;

  public PlayerQuitEvent(Player player) { super(player); }

  public void setQuitMessage(String message) { this.message = message; }
}
