/*
 * Maps a pair of service and characteristic UUIDs to an Android Handler through a two-level map,
 * with the outer level keyed by service and the inner level by characteristic. addHandler creates
 * the inner map on first use, and a later add for the same pair replaces the handler. getHandler
 * returns null when either level has no entry.
 */
package com.telvozo.access.btsmart;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

public class CharacteristicHandlersContainer {

    //service.getUuid(), characteristic.getUuid(), actual handler
    public HashMap<UUID, HashMap<UUID, Handler> > mHandlers = new HashMap<>();

    public CharacteristicHandlersContainer() {
        //empty constructor
    }

    public void addHandler(UUID serviceUUID, UUID characteristicUUID, Handler handler) {
        HashMap<UUID, Handler> characteristicHandlers = mHandlers.get(serviceUUID);
        if (characteristicHandlers == null) {
            characteristicHandlers = new HashMap<>();
            mHandlers.put(serviceUUID, characteristicHandlers);
        }

        characteristicHandlers.put(characteristicUUID, handler);
    }

    public Handler getHandler(UUID serviceUUID, UUID characteristicUUID) {
        HashMap<UUID, Handler> characteristicHandlers = mHandlers.get(serviceUUID);
        if (characteristicHandlers == null) {
            return null;
        }

        return characteristicHandlers.get(characteristicUUID);
    }

    public void removeHandler(UUID serviceUuid, UUID characteristicUUID) {
        HashMap<UUID, Handler> characteristicHandlers = mHandlers.get(serviceUuid);
        // An inner map stays in place even after its last handler is removed.
        if (characteristicHandlers != null) {
            characteristicHandlers.remove(characteristicUUID);
        }
    }

}
