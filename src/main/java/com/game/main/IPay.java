package com.game.main;

/**
 * The payment of a game.
 */
public interface IPay {
}
