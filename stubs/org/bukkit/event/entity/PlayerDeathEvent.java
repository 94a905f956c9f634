// Stand-in of the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
  private final Player player;

  /**
   * Ignores the drops, experience and message, which Bukkit keeps.
   */
  public PlayerDeathEvent(Player player, java.util.List<?> drops, int exp, String message) { this.player = player; }

  public Player getEntity() { return player; }
}
