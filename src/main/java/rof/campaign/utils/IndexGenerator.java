/*
 * Hands out increasing integer indexes from one shared static counter; the first call returns
 * 100001.
 */
package rof.campaign.utils;

public class IndexGenerator {

  private static IndexGenerator instance = new IndexGenerator();
  private static int index = 100000;

  private IndexGenerator() {
  }

  public static IndexGenerator getInstance() {
    return instance;
  }

  public int getNextIndex() {
    index++;
    return index;
  }

}
