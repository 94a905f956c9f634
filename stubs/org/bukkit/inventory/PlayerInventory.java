// Stand-in of the Bukkit API: slots 36 to 39 hold the armour.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
  public final ItemStack[] slots = new ItemStack[40];
  public int held;

  public void clear() { Arrays.fill(slots, null); }

  /**
   * Fills only empty slots, while Bukkit also merges stacks and returns leftovers.
   */
  public void addItem(ItemStack... items) {
    for (ItemStack item : items)
      for (int i = 0; i < 36; i++)
        if (slots[i] == null) {
          slots[i] = item;
          break;
        }
  }

  public void setBoots(ItemStack item) { slots[36] = item; }

  public void setLeggings(ItemStack item) { slots[37] = item; }

  public void setChestplate(ItemStack item) { slots[38] = item; }

  public void setHelmet(ItemStack item) { slots[39] = item; }
}
