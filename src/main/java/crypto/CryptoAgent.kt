/*
 * Aliases agent.crypto.CryptoAgent under the crypto package, so both names denote one type.
 */
package crypto

typealias CryptoAgent = agent.crypto.CryptoAgent
