/*
 * Runs the plugin end to end through Server: each test builds a new server, which enables main
 * from plugin.yml, then feeds it console lines through run and compares the printed text. players
 * and swap chain run calls to set up kit holders before the checks. Most assertions match exact
 * output lines, so a change to a message, sound, effect or inventory slot order breaks them.
 */
package me.obvivel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test drives its own stand-in server; main's kit lists are static, so each names its own players.
class PluginTest
{
  /**
   * Collects everything the server prints; run resets it first, so each call returns only its own
   * lines.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private Server server;

  @BeforeEach
  void start() throws Exception
  {
    // The constructor also sets Bukkit.server to this instance, so static Bukkit calls in the
    // plugin reach this test's server.
    server = new Server(new PrintStream(out, true, "UTF-8"));
  }

  String run(String... lines) throws Exception
  {
    out.reset();
    for (String line : lines) server.run(line);
    return out.toString("UTF-8");
  }

  /** Joins an op KIT + "A" in each kit. */
  void players(String... kits) throws Exception
  {
    // Being op is what passes the newkit permission check here, as the refusal tests show; for
    // viper the holder is viperA.
    for (String kit : kits) run("join " + kit + "A", "op " + kit + "A", "cmd " + kit + "A " + kit);
  }

  /** Gives a kit holder an item in place of a soup. */
  void swap(String player, String material) throws Exception
  {
    // A kit inventory is full, so one soup is dropped (soup is not on main's blocked list) to free
    // a slot for the given item.
    run("hold " + player + " MUSHROOM_SOUP", "drop " + player, "give " + player + " " + material);
  }

  @Test
  void enablingSetsAnExecutorOnEveryCommand() throws Exception
  {
    // 13 matches the getCommand calls in main.commands, so plugin.yml must list exactly those
    // names.
    assertEquals(13, server.commands.size());
    server.commands.values().forEach(command -> assertNotNull(command.executor));
  }

  @Test
  void joinWelcomesAndQuitClears() throws Exception
  {
    // Lines starting with * are broadcasts and lines of the form name < are messages to that
    // player.
    assertEquals("* §8[§6+§8] §7jo\njo < §aBem Vindo §7jo!\njo < §aDigite /help para ver a Lista de comandos!\n", run("join jo"));
    Player jo = server.players.get("jo");
    run("op jo", "cmd jo pvp");
    assertEquals("* §8[§c-§8] §7jo\n", run("quit jo"));
    assertNull(jo.inventory.slots[0]);
    // The kit lists were cleared on quit, so the same name can take pvp again.
    assertTrue(run("join jo", "op jo", "cmd jo pvp").contains("§4Pvp"));
  }

  @Test
  void instantSoupHealsSevenUpToMaxAndLeavesABowl() throws Exception
  {
    run("join so", "join hitter", "give so MUSHROOM_SOUP", "give so MUSHROOM_SOUP");
    // At full health a right-click prints nothing, so no soup is used.
    assertEquals("", run("click so right"));
    // Worked case: 20 minus 10 is 10, plus 7 is 17; the soup in slot 0 turns into a bowl and slot
    // 1 keeps its soup.
    assertEquals("so health 10.0\nso health 17.0\nso 0 BOWL 1\nso 1 MUSHROOM_SOUP 1\n", run("hit hitter so 10", "click so right", "inv so"));
    // The left-click does nothing; the right-click takes 17 plus 7 down to the cap of 20.
    assertEquals("so health 20.0\n", run("hold so MUSHROOM_SOUP", "click so left", "click so right"));
  }

  @Test
  void kitItemsCannotBeDroppedButABowlCan() throws Exception
  {
    run("join dr", "give dr BOW", "give dr BOWL");
    assertEquals("dr < §cYou can not drop this item\n", run("drop dr"));
    // BOWL is not on main's blocked list, so it leaves the inventory and only the bow stays.
    assertEquals("dr 0 BOW 1\n", run("hold dr BOWL", "drop dr", "inv dr"));
  }

  @Test
  void deathClearsEveryKitList() throws Exception
  {
    run("join de", "op de", "cmd de grappler", "die de");
    // Death cleared the lists, so the same player is accepted for grappler again.
    assertTrue(run("cmd de grappler").contains("§4Grappler"));
  }

  @Test
  void hulkRefusesGivesItsItemsCarriesAndThrows() throws Exception
  {
    // hu lacks op, hw already holds pvp, and hv is op with no kit, so each command hits one
    // refusal branch or the success path.
    run("join hu", "join hv", "join hw", "op hw", "cmd hw pvp", "op hv");
    assertEquals("hu < §4Você nao tem Permissao Para usar este Kit!\n", run("cmd hu hulk"));
    assertEquals("hw < §4Você já escolheu um Kit!\n", run("cmd hw hulk"));
    // Hulk plays ANVIL_BREAK where the other kits play LEVEL_UP.
    assertEquals("hv < §6Você escolheu o Kit§7: §4Hulk\nhv sound ANVIL_BREAK\n", run("cmd hv hulk"));
    assertEquals("hv < §4Você já escolheu este Kit!\n", run("cmd hv hulk"));
    // Sword in slot 0, anvil in 1, 34 soups in 2 to 35, then armour in 36 to 39 from boots to
    // helmet; the two middle armour lines are matched loosely.
    assertTrue(run("inv hv").matches("hv 0 DIAMOND_SWORD 1 \\{DAMAGE_ALL=1}\nhv 1 ANVIL 1\n(.* MUSHROOM_SOUP 1\n){34}hv 36 IRON_BOOTS 1\n.*\n.*\nhv 39 IRON_HELMET 1\n"));
    run("hold hv MUSHROOM_SOUP", "drop hv", "give hv STICK");
    // Touching a player without the anvil in hand, and a left-click with the stick, print nothing.
    assertEquals("", run("interact hv hu", "hold hv STICK", "click hv left"));
    assertTrue(run("hold hv ANVIL", "interact hv hu").startsWith("hv carries hu\nhu < §7Voce foi pego"));
    // The velocity 0 0 1 is what Location gives for yaw 0 and pitch 0, and it comes before hv
    // carries hu again.
    assertTrue(run("hold hv STICK", "click hv left", "click hv right", "hold hv ANVIL", "interact hv hu").startsWith("hu velocity 0.0 0.0 1.0\nhv carries hu\n"));
  }

  @Test
  void everyKitCommandGivesItsItems() throws Exception
  {
    // Each row is a kit name followed by what slots 1 onward must hold; slot 0 is the sword and
    // every later slot is soup.
    String[][] kits = {{"pvp"}, {"archer", "BOW 1", "ARROW 64"}, {"grandpa", "STICK 1 {KNOCKBACK=2}"}, {"kangaroo", "FIREWORK 1"},
      {"grappler", "LEASH 1"}, {"fisherman", "FISHING_ROD 1"}, {"stomper"}, {"snail"}, {"viper"}, {"whiter"},
      {"reaper", "WOOD_HOE 1"}, {"cannibal"}};
    for (String[] kit : kits) {
      String p = kit[0] + "All";
      run("join " + p, "op " + p);
      String name = kit[0].substring(0, 1).toUpperCase() + kit[0].substring(1);
      assertEquals(p + " < §6Você escolheu o Kit§7: §4" + name + "\n" + p + " sound LEVEL_UP\n", run("cmd " + p + " " + kit[0]));
      String[] inv = run("inv " + p).split("\n");
      // Always 36 lines: for archer, sword plus 2 items plus soups from slot 3 to 35 is 1 + 2 +
      // 33.
      assertEquals(36, inv.length);
      for (int i = 0; i < 36; i++)
        assertEquals(p + " " + i + " " + (i == 0 ? "DIAMOND_SWORD 1 {DAMAGE_ALL=1}" : i < kit.length ? kit[i] : "MUSHROOM_SOUP 1"), inv[i]);
    }
  }

  @Test
  void kitCommandsRefuseAsHulkDoes() throws Exception
  {
    run("join re", "join rf", "op rf", "cmd rf viper");
    // inv re prints nothing, so a refused player gets no items.
    assertEquals("re < §4Você nao tem Permissao Para usar este Kit!\n", run("cmd re viper", "inv re"));
    assertEquals("rf < §4Você já escolheu este Kit!\n", run("cmd rf viper"));
    assertEquals("rf < §4Você já escolheu um Kit!\n", run("cmd rf snail"));
  }

  @Test
  void kangarooAndGrapplerAreBoostedByARightClickWithTheirOwnItem() throws Exception
  {
    players("kangaroo", "grappler");
    swap("kangarooA", "LEASH");
    swap("grapplerA", "FIREWORK");
    // Yaw 0 pitch 0 gives direction 0 0 1, and setting y to 1 gives 0 1 1; the left-click adds
    // nothing.
    assertEquals("kangarooA velocity 0.0 1.0 1.0\n", run("hold kangarooA FIREWORK", "click kangarooA left", "click kangarooA right"));
    // Yaw 90 looks along -X, so direction -1 0 0 times 2 gives -2 0 0.
    assertEquals("grapplerA velocity -2.0 0.0 0.0\n", run("move grapplerA 0 64 0 90 0", "hold grapplerA LEASH", "click grapplerA right"));
    // Each holds the other's item, and use needs both the own kit list and the own item, so
    // nothing moves.
    assertEquals("", run("hold kangarooA LEASH", "click kangarooA right", "hold grapplerA FIREWORK", "click grapplerA right"));
  }

  @Test
  void fishermanPullsTheCaughtPlayer() throws Exception
  {
    players("fisherman", "pvp");
    run("join fish", "move fishermanA 5 64 -3");
    assertEquals("fish teleport 5.0 64.0 -3.0\n", run("fish fishermanA fish"));
    // pvpA is not in the fisherman list, so the caught player stays put.
    assertEquals("", run("fish pvpA fish"));
  }

  @Test
  void stomperSharesItsFallDamageNearbyAndTakesAtMostFour() throws Exception
  {
    players("stomper");
    run("join near", "move near 3 60 -4", "join far", "move far 6 64 0");
    // near is inside the 5-block box and far never shows up; 10 damage takes near from 20 to 10,
    // while the stomper's own is cut to 4, 20 to 16.
    assertEquals("near health 10.0\nstomperA health 16.0\n", run("fall stomperA 10"));
    // 2 is under the cap of 4, so both lose the full 2.
    assertEquals("near health 8.0\nstomperA health 14.0\n", run("fall stomperA 2"));
    // near has no stomper kit, so its fall hurts only itself.
    assertEquals("near health 5.0\n", run("fall near 3"));
  }

  @Test
  void snailViperAndWhiterGiveTheirEffectToThePlayerHit() throws Exception
  {
    players("snail", "viper", "whiter");
    run("join tg", "join nokit");
    // Each hit deals the default 1 damage, and the effect is printed before the health drop.
    assertEquals("tg effect SLOW 60 0\ntg health 19.0\n", run("hit snailA tg"));
    assertEquals("tg effect POISON 60 0\ntg health 18.0\n", run("hit viperA tg"));
    assertEquals("tg effect WITHER 60 0\ntg health 17.0\n", run("hit whiterA tg"));
    // A player with no kit adds no effect.
    assertEquals("tg health 16.0\n", run("hit nokit tg"));
  }

  @Test
  void reaperWithersOnlyWithTheHoe() throws Exception
  {
    players("reaper", "grandpa");
    run("join rp");
    swap("grandpaA", "WOOD_HOE");
    // A reaper without the hoe in hand gives no wither.
    assertEquals("rp health 19.0\n", run("hit reaperA rp"));
    assertEquals("rp effect WITHER 60 0\nrp health 18.0\n", run("hold reaperA WOOD_HOE", "hit reaperA rp"));
    // grandpaA holds the hoe but is not in the reaper list, so no wither.
    assertEquals("rp health 17.0\n", run("hold grandpaA WOOD_HOE", "hit grandpaA rp"));
  }

  @Test
  void cannibalGivesHungerAndEatsUpToTwenty() throws Exception
  {
    players("cannibal");
    run("join cb");
    server.players.get("cannibalA").setFoodLevel(15);
    // 15 plus 2 is 17.
    assertEquals("cb effect HUNGER 60 0\ncannibalA food 17\ncb health 19.0\n", run("hit cannibalA cb"));
    server.players.get("cannibalA").setFoodLevel(19);
    // 19 plus 2 stops at 20.
    assertTrue(run("hit cannibalA cb").contains("cannibalA food 20\n"));
    // The hunger and food gain go only to a cannibal who hits, not to one who is hit.
    assertEquals("cannibalA health 19.0\n", run("hit cb cannibalA"));
  }

  @Test
  void spongeLaunchesAPlayerStandingOnIt() throws Exception
  {
    run("join sp", "block 2 63 2 SPONGE");
    // At y 64 the block below is at y 63, and 2.5 floors to 2, so it is the sponge.
    assertEquals("sp velocity 0.0 2.0 0.0\n", run("move sp 2.5 64 2.5"));
    // x 3.5 floors to 3, off the sponge; at y 63 the feet are inside the sponge, and the block
    // below it is air.
    assertEquals("", run("move sp 3.5 64 2.5", "move sp 2.5 63 2.5"));
  }
}
