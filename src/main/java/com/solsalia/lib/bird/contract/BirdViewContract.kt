/*
 * A marker contract for the bird view that adds nothing beyond Named.
 */
package com.solsalia.lib.bird.contract

import app.contract.Named

interface BirdViewContract  : Named
