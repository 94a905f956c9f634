// Stand-in of the Bukkit API.
package org.bukkit.block;

public enum BlockFace {
  DOWN(-1);

  final int y;

  BlockFace(int y) { this.y = y; }
}
