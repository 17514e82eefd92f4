package app.ralvilin;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Shared JSON instance, built once when the class loads.
 */
public final class RalviLinJson {

    public static final Json JSON;

    // Json instance with array polymorphism, derived from the default configuration. The builder
    // throws when the default configuration no longer allows array polymorphism, so class
    // initialisation fails instead of quietly changing the format.
    static {
        JSON = JsonKt.Json(Json.Default, builder -> {
            // Apart from these three flags, every setting is copied from the default configuration.
            builder.setEncodeDefaults(true);
            builder.setIgnoreUnknownKeys(true);
            builder.setUseArrayPolymorphism(true);
            return Unit.INSTANCE;
        });
    }

    /** The same instance. */
    public static final Json json = JSON;
}
