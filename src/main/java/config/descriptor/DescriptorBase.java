/*
 * Abstract base that stores a name, a ValueKind and four integers fixed at construction; only rank
 * has a getter here. The seven-argument constructor delegates to the six-argument one, and
 * COMPANION is a single DescriptorCompanion created when the class loads.
 */
package config.descriptor;

import org.jetbrains.annotations.NotNull;

public abstract class DescriptorBase {
    @NotNull
    public static final DescriptorCompanion COMPANION = new DescriptorCompanion(null);
    /**
     * NotNull is only an annotation; the constructor does not check name or value.
     */
    @NotNull
    private final String name;
    @NotNull
    private final ValueKind value;
    private final int primary;
    private final int secondary;
    private final int tertiary;
    private final int rank;

    public DescriptorBase(final String name, final ValueKind value, final int primary, final int secondary, final int tertiary, final int rank) {
        this.name = name;
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.rank = rank;
    }

    public final int getRank() {
        return this.rank;
    }

    // The trailing flags argument is ignored.
    public DescriptorBase(final String name, final ValueKind value, final int primary, final int secondary, final int tertiary, final int rank, final int flags) {
        this(name, value, primary, secondary, tertiary, rank);
    }
}
