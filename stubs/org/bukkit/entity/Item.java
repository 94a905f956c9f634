// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * A class with a public constructor here, while Bukkit's Item is an interface.
 */
public class Item implements Entity {
  private final ItemStack stack;

  public Item(ItemStack stack) { this.stack = stack; }

  public ItemStack getItemStack() { return stack; }
}
