/*
 * Holds fixed int resource identifiers for a panel layout, grouped as one id, three dimensions and
 * a styleable array. No instances can exist, since every constructor is private.
 */
package kpswitch.panel;

public final class Resources2 {
    private Resources2() {
    }

    public static final class Id {
        private Id() {
        }

        public static final int ignore_recommend_height = 0x7f04028b;
    }

    public static final class Dimen {
        private Dimen() {
        }

        public static final int max_panel_height = 0x7f070291;
        public static final int min_keyboard_height = 0x7f070294;
        public static final int min_panel_height = 0x7f070295;
    }

    public static final class Styleable {
        private Styleable() {
        }

        public static final int[] KPSwitchPanelLayout = {
                0x7f04028b
        };
        /**
         * This is the attribute's position in KPSwitchPanelLayout, whose single entry equals
         * Id.ignore_recommend_height.
         */
        public static final int KPSwitchPanelLayout_ignore_recommend_height = 0;
    }
}
