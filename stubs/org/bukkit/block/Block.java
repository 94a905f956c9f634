// Stand-in of the Bukkit API.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
  private final int x, y, z;

  public Block(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

  /**
   * Adds only the face's y offset; Bukkit also applies the face's x and z offsets.
   */
  public Block getRelative(BlockFace face) { return new Block(x, y + face.y, z); }

  public Material getType() { return Bukkit.server.blocks.getOrDefault(x + " " + y + " " + z, Material.AIR); }
}
