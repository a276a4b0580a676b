/*
 * Describes one age range by an integer minimum, an integer maximum and a code string. Nothing
 * checks that the minimum does not exceed the maximum.
 */
package qualelor.royalresortsguest.Models.Response;

public class AgeRange {
    /**
     * Unset bounds default to 0, so an unfilled range reads as 0 to 0.
     */
    private int RangeMin;
   private int RangeMax;
   private String RangeCode;

    public int getRangeMin() {
        return RangeMin;
    }

    public void setRangeMin(int rangeMin) {
        RangeMin = rangeMin;
    }

    public int getRangeMax() {
        return RangeMax;
    }

    public void setRangeMax(int rangeMax) {
        RangeMax = rangeMax;
    }

    public String getRangeCode() {
        return RangeCode;
    }

    public void setRangeCode(String rangeCode) {
        RangeCode = rangeCode;
    }
}
