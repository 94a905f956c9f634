// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
  public final double x, y, z;
  public final float yaw, pitch;

  public Location(double x, double y, double z, float yaw, float pitch) {
    this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
  }

  public Block getBlock() { return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

  // Yaw 0 looks along +Z and yaw 90 along -X; a positive pitch looks down.
  public Vector getDirection() {
    double h = Math.cos(Math.toRadians(pitch)), w = Math.toRadians(yaw);
    return new Vector(-Math.sin(w) * h, -Math.sin(Math.toRadians(pitch)), Math.cos(w) * h);
  }
}
