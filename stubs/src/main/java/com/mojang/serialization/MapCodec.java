// Stand-in for the game.
package com.mojang.serialization;

public final class MapCodec<A> {
}
