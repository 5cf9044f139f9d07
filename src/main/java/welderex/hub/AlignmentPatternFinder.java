/*
 * Confirms alignment-pattern centres in a bit image from three horizontal run lengths whose middle
 * run is the candidate centre. b re-measures the same three runs vertically at the centre column
 * and tests them with a. A confirmed centre near a stored one of similar size is averaged with it
 * and returned. Otherwise it is stored, passed to the callback, and b returns null.
 */
package welderex.hub;

import java.util.ArrayList;

public final class AlignmentPatternFinder {
   public final CallScope a;
   public final ArrayList b;
   public final int c;
   public final int d;
   public final int e;
   public final int f;
   public final float g;
   public final int[] h;
   public final PointCallback i;

   public AlignmentPatternFinder(CallScope image, int c, int d, int e, int f, float g, PointCallback callback) {
      this.a = image;
      this.b = new ArrayList(5);
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = new int[3];
      this.i = callback;
   }

   /**
    * Returns true when every run is within half the expected module size g. With g at 4, runs of
    * 3, 5 and 4 pass, but a run of 6 fails because |4 - 6| = 2 is not below 2.
    */
   public final boolean a(int[] stateCount) {
      float moduleSize = this.g;
      float maxVariance = moduleSize / 2.0F;

      for(int index = 0; index < 3; ++index) {
         if (Math.abs(moduleSize - (float)stateCount[index]) >= maxVariance) {
            return false;
         }
      }

      return true;
   }

   public final PatternPoint b(int row, int endColumn, int[] stateCount) {
      int first = stateCount[0];
      int second = stateCount[1];
      int third = stateCount[2];
      int stateCountTotal = first + second + third;
      // The centre column is the middle of the second run. For example, endColumn 20 with counts
      // 4, 4, 4 gives 20 - 4 - 2 = 14.
      float centerX = (float)(endColumn - third) - (float)second / 2.0F;
      int centerColumn = (int)centerX;
      // Any vertical run longer than twice the horizontal centre run rejects the candidate.
      int maxCount = second * 2;
      CallScope image = this.a;
      int maxRow = image.height;
      int[] crossCheck = this.h;
      crossCheck[0] = 0;
      crossCheck[1] = 0;
      crossCheck[2] = 0;

      // Count the pixels of the centre run and the runs above and below it in this column.
      int up;
      for(up = row; up >= 0 && image.get(centerColumn, up); --up) {
         int count = crossCheck[1];
         if (count > maxCount) {
            break;
         }

         ++count;
         crossCheck[1] = count;
      }

      float centerY = Float.NaN;
      // If up reached -1, the set run touched the top edge with no unset pixels above it, so the
      // candidate is dropped.
      if (up >= 0 && crossCheck[1] <= maxCount) {
         for(; up >= 0 && !image.get(centerColumn, up); --up) {
            int count = crossCheck[0];
            if (count > maxCount) {
               break;
            }

            ++count;
            crossCheck[0] = count;
         }

         if (crossCheck[0] <= maxCount) {
            int down;
            for(down = row + 1; down < maxRow && image.get(centerColumn, down); ++down) {
               int count = crossCheck[1];
               if (count > maxCount) {
                  break;
               }

               ++count;
               crossCheck[1] = count;
            }

            if (down != maxRow && crossCheck[1] <= maxCount) {
               for(; down < maxRow && !image.get(centerColumn, down); ++down) {
                  int count = crossCheck[2];
                  if (count > maxCount) {
                     break;
                  }

                  ++count;
                  crossCheck[2] = count;
               }

               int lastCount = crossCheck[2];
               // The vertical total must stay within 40% of the horizontal total. For example, a
               // horizontal total of 12 allows vertical totals of 8 to 16, since |v - 12| * 5 < 24
               // needs |v - 12| <= 4.
               if (lastCount <= maxCount
                     && Math.abs(crossCheck[0] + crossCheck[1] + lastCount - stateCountTotal) * 5 < stateCountTotal * 2
                     && this.a(crossCheck)) {
                  centerY = (float)(down - crossCheck[2]) - (float)crossCheck[1] / 2.0F;
               }
            }
         }
      }

      if (!Float.isNaN(centerY)) {
         // The module size is the mean horizontal run; counts of 4, 5 and 3 give 4.
         float moduleSize = (float)(stateCount[0] + stateCount[1] + stateCount[2]) / 3.0F;
         ArrayList centers = this.b;

         for (PatternPoint center : (ArrayList<PatternPoint>)centers) {
            float centerModuleSize = center.moduleSize;
            float pointX = center.x;
            float pointY = center.y;
            if (Math.abs(centerY - pointY) <= moduleSize && Math.abs(centerX - pointX) <= moduleSize) {
               float sizeDiff = Math.abs(moduleSize - centerModuleSize);
               // Sizes agree when they differ by at most 1 or by at most the stored size.
               if (!(sizeDiff <= 1.0F) && !(sizeDiff <= centerModuleSize)) {
                  continue;
               }

               float combinedX = (pointX + centerX) / 2.0F;
               float combinedY = (pointY + centerY) / 2.0F;
               float combinedSize = (center.moduleSize + moduleSize) / 2.0F;
               return new PatternPoint(combinedX, combinedY, combinedSize);
            }
         }

         PatternPoint point = new PatternPoint(centerX, centerY, moduleSize);
         // On a first sighting, the point is kept so a later nearby hit can be merged with it, and
         // it is reported if a callback was given, yet null is returned.
         centers.add(point);
         PointCallback callback = this.i;
         if (callback != null) {
            callback.onPoint(point);
         }
      }

      return null;
   }
}
