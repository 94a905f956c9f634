// Stand-in of the Bukkit API.
package org.bukkit.util;

public class Vector {
  public double x, y, z;

  public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

  public Vector setY(double y) {
    this.y = y;
    return this;
  }

  /**
   * Returns a new vector, while Bukkit's multiply changes this one.
   */
  public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
}
