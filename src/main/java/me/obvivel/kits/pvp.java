/*
 * Pvp kit: only the sword and soups, no ability.
 */
package me.obvivel.kits;

import me.obvivel.main;

public class pvp extends Kit
{
  public pvp(main instance)
  {
    super("pvp", main.pvp);
  }
}
