/*
 * Draws a random int in 0..num-1 from one shared SecureRandom; a non-positive num yields 0.
 */
package rof.campaign.utils;

import java.security.SecureRandom;

public class RandomNumberGenerator {

  private static SecureRandom generator = new SecureRandom();

  public static int getRandom(int num) {
    int retVal = 0;
    if (num > 0) {
      retVal = generator.nextInt(num);
    }
    return retVal;
  }

}
