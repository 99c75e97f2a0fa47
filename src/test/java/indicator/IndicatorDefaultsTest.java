package indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Q9 chart indicator settings: the defaults that "reset" writes back, and the help text per type. */
public class IndicatorDefaultsTest {

    @Test
    public void everyDefaultLiesWithinItsBoundsAndEveryTypeHasOneIntro() {
        for (IndicatorParam p : IndicatorParam.values()) {
            assertTrue(p.name(), p.getMinVal() <= p.getDefaultVal() && p.getDefaultVal() <= p.getMaxVal());
        }
        for (IndicatorType t : IndicatorType.values()) {
            int n = 0;
            for (IndicatorInfo info : IndicatorInfo.values()) {
                if (info.getIndex() == t) n++;
            }
            assertEquals(t.name(), 1, n);
        }
    }
}
