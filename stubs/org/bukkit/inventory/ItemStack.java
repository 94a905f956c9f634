// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
  private Material type;
  private final int amount;
  private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

  public ItemStack(Material type) { this(type, 1); }

  public ItemStack(Material type, int amount) {
    this.type = type;
    this.amount = amount;
  }

  public Material getType() { return type; }

  public void setType(Material type) { this.type = type; }

  /**
   * Stores any level, while Bukkit throws for an unfit level or item.
   */
  public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

  public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

  public String toString() { return type + " " + amount + (enchantments.isEmpty() ? "" : " " + enchantments); }
}
