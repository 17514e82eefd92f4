package L8;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Shim: a kotlinx Json built from the configuration (a = decodeFromString, b = encodeToString). */
public final class t_2 {
    public final Json json;

    public t_2(f_2 configuration, C5.b_2 module) {
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(configuration.a);
            builder.setIgnoreUnknownKeys(configuration.b);
            builder.setLenient(configuration.c);
            builder.setUseArrayPolymorphism(configuration.e);
            builder.setClassDiscriminator(configuration.f);
            builder.setAllowStructuredMapKeys(configuration.g);
            builder.setClassDiscriminatorMode(configuration.h.mode);
            builder.setSerializersModule(module.module);
            return kotlin.Unit.INSTANCE;
        });
    }

    public <T> T a(DeserializationStrategy<T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    @SuppressWarnings("unchecked")
    public <T> String b(SerializationStrategy<T> serializer, Object value) {
        return json.encodeToString(serializer, (T) value);
    }
}
