// Stand-in of the Bukkit API.
package org.bukkit;

public enum ChatColor {
  GOLD('6'), GRAY('7'), GREEN('a'), RED('c');

  private final char code;

  ChatColor(char code) { this.code = code; }

  public String toString() { return "§" + code; }
}
