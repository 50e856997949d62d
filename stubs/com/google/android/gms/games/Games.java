// Stand-in for Google Play services' games API and the game's server: the server keeps the best
// score of each leaderboard and the unlocked achievements.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Games {
	public static final Api API = new Api();
	public static final Scope SCOPE_GAMES = new Scope();

	private Games() {
	}

	public static void signOut(GoogleApiClient client) {
		client.disconnect();
	}

	public static final class Leaderboards {
		public static final String ACTION_SHOW_ALL = "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";
		public static final String ACTION_SHOW = "com.google.android.gms.games.SHOW_LEADERBOARD";
		public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
		public static final Map<String, Long> BEST_SCORES = new HashMap<>();

		/**
		 * The client is ignored, so an intent comes back even when it is not connected; the
		 * library needs a connected client.
		 */
		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW_ALL);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent(ACTION_SHOW).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		}

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			BEST_SCORES.merge(leaderboardId, score, Math::max);
		}
	}

	public static final class Achievements {
		public static final String ACTION_SHOW = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
		public static final Set<String> UNLOCKED = new HashSet<>();

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW);
		}

		public static void unlock(GoogleApiClient client, String achievementId) {
			UNLOCKED.add(achievementId);
		}
	}

	public static final class Videos {
		public static final String ACTION_SHOW_CAPTURE_OVERLAY = "com.google.android.gms.games.SHOW_CAPTURE_OVERLAY";

		public static Intent getCaptureOverlayIntent(GoogleApiClient client) {
			return new Intent(ACTION_SHOW_CAPTURE_OVERLAY);
		}
	}
}
