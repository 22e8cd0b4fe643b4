/*
 * Interface constants for game and payment key pairs, app id and CP id, each a literal ${value...}
 * placeholder string.
 */
package com.game.main;

public interface IEvnValues {

String game_priv_key="${value.game_priv_key}"; 
String game_public_key="${value.game_public_key}"; 
String pay_priv_key="${value.PAY_RSA_PRIVATE}";
String pay_pub_key="${value.PAY_RSA_PUBLIC}";
String appId="${value.APP_ID}";
String cpId="${value.CP_ID}";

}
