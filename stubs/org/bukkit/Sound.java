// Stand-in of the Bukkit API.
package org.bukkit;

public enum Sound {
  ANVIL_BREAK, LEVEL_UP
}
