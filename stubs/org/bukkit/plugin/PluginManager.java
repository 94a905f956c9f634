// Stand-in of the Bukkit API: calls each @EventHandler method whose parameter takes the event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final List<Object[]> handlers = new ArrayList<>();

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    for (Method m : listener.getClass().getMethods())
      if (m.isAnnotationPresent(EventHandler.class))
        handlers.add(new Object[] {m, listener});
  }

  /**
   * Runs handlers in registration order, while Bukkit orders them by priority.
   */
  public <T extends Event> T callEvent(T event) throws Exception {
    for (Object[] h : handlers)
      if (((Method) h[0]).getParameterTypes()[0].isInstance(event))
        ((Method) h[0]).invoke(h[1], event);
    return event;
  }
}
