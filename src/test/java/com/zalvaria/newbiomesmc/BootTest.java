/*
 * Boots the host, then checks that every holder in every attached DeferredRegister resolves to a
 * non-null value, using the holder's id as the failure message.
 */
package com.zalvaria.newbiomesmc;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void everyHolderResolves() {
        TestWorld.level();
        for (DeferredRegister<?> register : DeferredRegister.attached()) {
            register.getEntries().forEach(holder -> assertNotNull(holder.get(), holder.getId().toString()));
        }
    }
}
