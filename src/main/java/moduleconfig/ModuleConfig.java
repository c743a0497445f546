/*
 * Holds a module title bar's settings as an immutable value. Callers set fields on
 * ModuleConfigBuilder in any order, then build() copies them once into a ModuleConfig whose
 * getters only read.
 */
package moduleconfig;

/**
 * What a module's title bar shows: whether the title shows, the title, and the "more" text on the right
 * (shown when descStatus is not 0) with the link it opens. Built with ModuleConfigBuilder.
 */
public class ModuleConfig {

    private final int showTitle;
    private final String title;
    private final int descStatus;
    private final String descContent;
    private final String descDirect;

    /**
     * Private, so a ModuleConfig only comes from ModuleConfigBuilder.build(); values are copied
     * here, so later builder calls don't change a config already built.
     */
    private ModuleConfig(ModuleConfigBuilder builder) {
        showTitle = builder.showTitle;
        title = builder.title;
        descStatus = builder.descStatus;
        descContent = builder.descContent;
        descDirect = builder.descDirect;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getDescStatus() {
        return descStatus;
    }

    public String getDescContent() {
        return descContent;
    }

    public String getDescDirect() {
        return descDirect;
    }

    public static class ModuleConfigBuilder {
        /**
         * Starts at 1, so a config built without showTitle(...) shows its title; descStatus starts
         * at 0 and the three strings at null.
         */
        private int showTitle = 1;
        private String title;
        private int descStatus;
        private String descContent;
        private String descDirect;

        public ModuleConfigBuilder showTitle(int showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public ModuleConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ModuleConfigBuilder descStatus(int descStatus) {
            this.descStatus = descStatus;
            return this;
        }

        public ModuleConfigBuilder descContent(String descContent) {
            this.descContent = descContent;
            return this;
        }

        public ModuleConfigBuilder descDirect(String descDirect) {
            this.descDirect = descDirect;
            return this;
        }

        /**
         * Each call makes a new ModuleConfig from the builder's current values, so one builder can
         * yield several configs.
         */
        public ModuleConfig build() {
            return new ModuleConfig(this);
        }
    }
}
