// Stand-in of the Bukkit API: an online player. Each setter prints what the player sees or feels.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender {
  private final String name;
  public boolean op;
  public Location location = new Location(0, 64, 0, 0, 0);
  public final PlayerInventory inventory = new PlayerInventory();
  private double health = 20;
  private int food = 20;
  private Player passenger, vehicle;

  public Player(String name) { this.name = name; }

  private void print(Object... words) {
    StringBuilder line = new StringBuilder(name);
    for (Object w : words)
      line.append(' ').append(w instanceof Double ? Math.round((Double) w * 100) / 100.0 : w);
    Bukkit.server.out.println(line);
  }

  public String getName() { return name; }

  /**
   * Ignores the permission name and returns the op flag, while Bukkit checks the named permission.
   */
  public boolean hasPermission(String permission) { return op; }

  public void sendMessage(String message) { print("<", message); }

  public void playSound(Location location, Sound sound, float volume, float pitch) { print("sound", sound); }

  public PlayerInventory getInventory() { return inventory; }

  public ItemStack getItemInHand() {
    ItemStack held = inventory.slots[inventory.held];
    return held == null ? new ItemStack(Material.AIR) : held;
  }

  public double getHealth() { return health; }

  /**
   * Fixed at 20 here, while Bukkit reads the max-health attribute.
   */
  public double getMaxHealth() { return 20; }

  /**
   * No range check here, while Bukkit throws for health below 0 or above the maximum.
   */
  public void setHealth(double health) { print("health", this.health = health); }

  public void damage(double amount) { setHealth(Math.max(0, health - amount)); }

  public int getFoodLevel() { return food; }

  public void setFoodLevel(int food) { print("food", this.food = food); }

  public boolean addPotionEffect(PotionEffect effect) {
    print("effect", effect);
    return true;
  }

  public void setVelocity(Vector v) { print("velocity", v.x, v.y, v.z); }

  public Location getLocation() { return location; }

  public Location getEyeLocation() { return new Location(location.x, location.y + 1.62, location.z, location.yaw, location.pitch); }

  public boolean teleport(Location to) {
    print("teleport", (location = to).x, to.y, to.z);
    return true;
  }

  /**
   * Returns only other players, while Bukkit includes every entity type.
   */
  public List<Entity> getNearbyEntities(double x, double y, double z) {
    List<Entity> near = new ArrayList<>();
    for (Player p : Bukkit.server.players.values())
      if (p != this && Math.abs(p.location.x - location.x) <= x && Math.abs(p.location.y - location.y) <= y && Math.abs(p.location.z - location.z) <= z)
        near.add(p);
    return near;
  }

  public Entity getPassenger() { return passenger; }

  public boolean setPassenger(Entity passenger) {
    (this.passenger = (Player) passenger).vehicle = this;
    print("carries", this.passenger.name);
    return true;
  }

  public boolean eject() {
    passenger = passenger.vehicle = null;
    return true;
  }

  public boolean isInsideVehicle() { return vehicle != null; }
}
