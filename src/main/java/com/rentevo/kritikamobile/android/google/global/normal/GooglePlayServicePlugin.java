/*
 * Keeps one shared sign-in session with the Games and Plus services through a GoogleApiClient, and
 * reports the outcome to a ConnectListener. InitGooglePlayServiceActivity must run first: it
 * stores the activity and listener, builds the client and starts a quiet connect.
 * setGooglePlayServiceConnect then sets bAutoLogin, so a failure reported to onConnectionFailed
 * goes on to setTryResolution, which launches the resolution screen. The host activity must pass
 * its results to onActivityResult, which reconnects after RESULT_OK. nClientStatus, bInited,
 * bAutoLogin, bTryingResolve and mConnectionResult together decide which of these paths a call
 * takes.
 */
package com.rentevo.kritikamobile.android.google.global.normal;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.plus.Plus;

/**
 * The client calls back into this object, so the same instance serves as both the connection
 * listener and the failure listener.
 */
public class GooglePlayServicePlugin
implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
	/**
	 * mainly, this plugin is controled with 'mGoogleApiClient'
	 * 
	 * */
	
	private GoogleApiClient mGoogleApiClient;
	
	// status Value
	private final int GPS_STATUS_DISCONNECTED = 0;
	/**
	 * CONNECTING is set only by setGooglePlayServiceConnect, and onActivityResult acts on a
	 * resolution result only while this state holds.
	 */
	private final int GPS_STATUS_CONNECTING = 1;
	private final int GPS_STATUS_CONNECTED = 2;
	
	//-----------------------------------------------------------------------------
	// Constants
	//-----------------------------------------------------------------------------
	private final int CONNECT_RESULT_CAN_RESOLVE = 5001;
	/**
	 * These request codes go with the board screens; onActivityResult only logs them and takes no
	 * action.
	 */
	private final int CONNECT_RESULT_LEADERBOARD = 5002;
	private final int CONNECT_RESULT_ACHIEVEMENT = 5003;

	
	/**
	 * Both showGooglePlayServiceBoard and setGooglePlayServiceSubmit use these values to choose
	 * between leaderboards and achievements.
	 */
	protected final int BOARD_TYPE_LEADERBOARD = 1;	// Leader board and Tournaments
	protected final int BOARD_TYPE_ACHIEVEMENT = 2;	// Achievements
	
	//-----------------------------------------------------------------------------
	// Global Members
	//-----------------------------------------------------------------------------
	private boolean bDebug = true;	// remove this after debugging..
	private boolean bVideoOverlay = false;
	/**
	 * Set on every notification, even when no listener is registered, and cleared by isNotifyed,
	 * so a caller can poll for an outcome.
	 */
	private boolean bNotifyed = false;
	
	/**
	 * Created lazily by getInstance and held for the life of the process.
	 */
	private static GooglePlayServicePlugin mGooglePlayServicePlugin = null;
	protected Activity mActivity = null;
	private int nClientStatus = GPS_STATUS_DISCONNECTED;
	
	// callback Listener..
	private ConnectListener mConnectListener = null;
	
	/**
	 * onSuccess fires after onConnected or when a connect finds the client already signed in;
	 * onFailed fires when no resolution is possible or the resolution screen returns anything
	 * other than OK.
	 */
	public interface ConnectListener
	{
		public void onSuccess();
		public void onFailed();
	}
	
	/**Constructor**/
	private GooglePlayServicePlugin() {
	}
	
	/**
	 * Hands out the same instance every time, so state set by Init carries over to every later
	 * call.
	 */
	public static GooglePlayServicePlugin getInstance(){
		if (mGooglePlayServicePlugin == null){
			mGooglePlayServicePlugin = new GooglePlayServicePlugin( );
		}
		return mGooglePlayServicePlugin;
	}

	/**
	 * 실패시 이 함수로 넘어올경우가 존재..
	 * 해당 사항에 대한 처리를 해야함..
	 * disconnect를 처리하여 무의미하게 요청이 되는 경우를 막아야 한다..
	 * 
	 * */
	
	private boolean bInited = false;
	/**
	 * Blocks a second resolution screen while one is open. Only onActivityResult or a failed start
	 * clears it.
	 */
	private boolean bTryingResolve = false;
	/**
	 * The last failure the client reported, cleared by onConnected. While it is set, a connect
	 * request tries resolution instead of calling connect.
	 */
	private ConnectionResult mConnectionResult = null;
	
	@Override
	public void onConnectionFailed(ConnectionResult argConnectionResult) {
		
		// The result is always stored, even when no resolution follows, so a later
		// setGooglePlayServiceConnect can resolve it.
		LogPrint("onFailedConnect Reason : " + argConnectionResult.toString());
		mConnectionResult = argConnectionResult;
		// 결과가 정상이 아닐시에도 해야할일은...
		// 해당 계정이 이미 설치가 된정보임에도.. 재연결중일 경우..
		if ( getGooglePlayServiceSigned() ) {
			LogPrint("Disconnected in signed. ");
			
			setGooglePlayServiceDisconnect();
		}
		// 결과가 정상이 아닌경우..
		// 해당 setting을 원복하고 해당로직으로 진입하여 
		// autologin으로 요청한 경우에만 resolve하도록 한다..
		else if ( mActivity == null ) {
			LogPrint("mActivity is null");
			setGooglePlayServiceDisconnect();
		}
		else if ( bAutoLogin ) {
			// bAutoLogin is true only between setGooglePlayServiceConnect and onConnected, so a
			// failure from the connect started in Init is stored but not resolved.
			setTryResolution();
		}
	}
	
	/**
	 * Despite the name, this only switches log output on or off.
	 */
	public void setGoolPlayServiceLogged(boolean bLog) {
		LogPrint("setGoolPlayServiceLogged");
		bDebug = bLog;
	}

	/**
	 * Starts at most one resolution at a time, because only onActivityResult or a failed start
	 * clears bTryingResolve. Paths that cannot resolve disconnect and report failure. A
	 * SendIntentException instead reconnects and leaves the report to the callbacks.
	 */
	private void setTryResolution() {
		LogPrint("setTryResolution");
		if( !bInited ) {
			return;
		}
		
		// try resolution 
		if( bTryingResolve ) {
			LogPrint("Already try for resolve!");
			return;
		}

		
		if( mConnectionResult == null ) {
			LogPrint("No Connect Result.");
			setGooglePlayServiceDisconnect();
			notifyListenerEvent( false );
			return;
		} 
		
		if( mConnectionResult.hasResolution() ) {
			try {
				LogPrint("Try to resolve..");
				bTryingResolve = true;
				// This request code routes the resolution screen's result to the
				// CONNECT_RESULT_CAN_RESOLVE branch of onActivityResult.
				mConnectionResult.startResolutionForResult(mActivity, CONNECT_RESULT_CAN_RESOLVE);
			}
			catch (IntentSender.SendIntentException e) {
				LogPrint("SendIntentException , try connect");
				bTryingResolve = false;
				// The failure that follows arrives again through onConnectionFailed, so no
				// listener call is made here.
				mGoogleApiClient.connect();		// error알아서 올꺼니까..
			}
			catch ( Exception e ) {
				LogPrint("Other Exception");
				bTryingResolve = false;
				setGooglePlayServiceDisconnect();
				notifyListenerEvent( false );
			}
			
			return;
		} 
		
		LogPrint("No has Resolution then fail.");
		setGooglePlayServiceDisconnect();
		notifyListenerEvent( false );
	}
	
	@Override
	public void onConnected(Bundle bundle) {
		LogPrint("onConnected");
		// With the stored failure cleared, the next connect request calls connect directly. With
		// bAutoLogin cleared, a later failure is only recorded.
		mConnectionResult = null;
		bAutoLogin = false;
		
		setGooglePlayServiceStatus(GPS_STATUS_CONNECTED);
		notifyListenerEvent( true );
	}

	@Override
	public void onConnectionSuspended(int cause) {
		LogPrint("onConnectionSuspended : " + cause);
		setGooglePlayServiceDisconnect();
	} 
	
	protected void onDestroy() {
		LogPrint("onDestroy");
		setGooglePlayServiceDisconnect();
	}
	
	/**
	 * Resets bAutoLogin and the status before building the client, so calling it again starts a
	 * fresh quiet connect with a new client.
	 */
	public void InitGooglePlayServiceActivity(Activity argActivity, ConnectListener argConnectListener)
	{
		
		LogPrint("InitGooglePlayServiceActivity");
		
		mConnectListener = argConnectListener;
		mActivity = argActivity;
	
		bAutoLogin = false;
		
		setGooglePlayServiceStatus( GPS_STATUS_DISCONNECTED );
		
		
		// When services are missing, bInited stays false and every public call after this returns
		// early.
		if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity) != ConnectionResult.SUCCESS) {
			LogPrint("Service not available.");
			bInited = false;
		}
		else {
			try {
				mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Games.API)
				.addApi(Plus.API)
				.addScope(Games.SCOPE_GAMES)
			    .addScope(Plus.SCOPE_PLUS_LOGIN)
			    .addScope(Plus.SCOPE_PLUS_PROFILE)
				.build();
				
				mGoogleApiClient.connect();
				LogPrint("Init Success");
				
				// Set only after build and connect both return without throwing, which keeps
				// mGoogleApiClient non-null whenever bInited is true.
				bInited = true;
			}
			catch ( Exception e ){
				LogPrint("Create Failed");
				mGoogleApiClient = null;
				bInited = false;
			}
		}
		
	}
	
	//-----------------------------------------------------------------------------
	// Private GooglePlayService Functions
	//-----------------------------------------------------------------------------
	private void LogPrint(String str)
	{
		if(bDebug) Log.i("GooglePlayService", str);
	}
	// enum 처럼.. 사용될..
	private void setGooglePlayServiceStatus( int nStatus ) 
	{
		LogPrint("setGooglePlayServiceStatus");
		nClientStatus = nStatus;
	}
	
	private void notifyListenerEvent( boolean bSuccess )
	{
		LogPrint("notifyListenerEvent");
		// Set before the null check so isNotifyed reports true even when no listener exists.
		bNotifyed = true;
		if( mConnectListener != null ) {
			if( bSuccess ) {
				mConnectListener.onSuccess();
			}
			else{
				mConnectListener.onFailed();
			}
		}
	}
	
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data ) {
		boolean bProcess = false;
		
		// Cleared before any check, so any returning activity, including the board and overlay
		// screens, allows a new resolution.
		bTryingResolve = false;
		
		LogPrint("result :" + requestCode + ", " + resultCode);
		
		if( bInited == false ) {
			LogPrint("canceled.. not Init");
			return;
		}
		
		// 777 is the video capture overlay request
		if( requestCode == 777 ) {
			// The overlay flag is set whatever the result code is; it is cleared only in
			// setGooglePlayServiceDisconnect.
			LogPrint("video overlay may be shown..");
			bVideoOverlay = true;
		}
		 
		
		// Marks the client disconnected without notifying the listener or reconnecting.
		if( resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
			setGooglePlayServiceStatus(GPS_STATUS_DISCONNECTED);
		}
		else {
			switch( requestCode ) {
			case CONNECT_RESULT_CAN_RESOLVE:
				
				// A disconnect or onConnected has already moved the status on, so a stale
				// resolution result is ignored.
				if( nClientStatus != GPS_STATUS_CONNECTING ) {
					LogPrint("canceled.. not GPS_STATUS_CONNECTING");
					return;
				}
				
				switch(resultCode) {
				// RESULT_OK falls through to the shared case, and both set bProcess.
				case Activity.RESULT_OK:

				case GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED:
					bProcess = true;
					break;
				}
				
				if( bProcess ) {
					// resolution으로 connect했을때.. 성공했다고 가정..
					mGoogleApiClient.connect();
				} else {
					// Cancelling the resolution screen ends here. The status stays CONNECTING, so
					// isConnecting remains true.
					notifyListenerEvent( false );
				}
				
				break;
			default:
				LogPrint("canceled.. not CONNECT_RESULT_CAN_RESOLVE");
				break;
			}
		}
	}


	//-----------------------------------------------------------------------------
	// Public GooglePlayService Functions
	//-----------------------------------------------------------------------------
	// SignIn 시도..
	private boolean bAutoLogin = false;
	/**
	 * Example: first call after a quiet Init failure means signed is false, services are present
	 * and mConnectionResult is set, so the status becomes CONNECTING and setTryResolution opens
	 * the resolution screen.
	 */
	public void setGooglePlayServiceConnect() {
		
		if( bInited == false ) {
			LogPrint("setGooglePlayServiceConnect canceled.. not Init");
			return;
		}
		// is already connected??
		if( getGooglePlayServiceSigned() ) {
			LogPrint("Connect failed - already Connected");
			notifyListenerEvent( true );
			return;
		}
		
		// check google play support..
		if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity) != ConnectionResult.SUCCESS) {
			LogPrint("Connect failed - not supported.");
			notifyListenerEvent( false );
			return;
		}
		
		if( bInited  == false ) {
			LogPrint("Connect failed - not inited");
			notifyListenerEvent( false );
			return;
		}
		
		setGooglePlayServiceStatus(GPS_STATUS_CONNECTING );
		
		// a failure of this connect, or of the reconnect after a resolution, is resolved
		bAutoLogin= true;
		// no failure result received yet: connect directly and resolve on failure
		if( mConnectionResult == null ) {
			// With no stored failure, the connect outcome arrives through onConnected or
			// onConnectionFailed.
			mGoogleApiClient.connect();
		}
		// this case is having Resolution Result..
		else {
			setTryResolution();
		}
		
		LogPrint("Try for Connect..");
	}
	
	// login연결을 초기화 시킨다.. 그리고 DisConnect
	public void setGooglePlayServiceDisconnect() {
		// mConnectionResult and bAutoLogin are left as they are, so a stored failure still leads
		// the next connect straight to resolution.
		if( bInited == false ) {
			LogPrint("setGooglePlayServiceDisconnect canceled.. not Init");
			return;
		}
		
		if( mGoogleApiClient == null ) {
			LogPrint("Disconnect failed - GamesClient is null.");
			return;
		}
		
		// Only a warning: the disconnect still runs, which also stops a connect that is in
		// progress.
		if( getGooglePlayServiceSigned( ) == false ) {
			LogPrint("Disconnect warnning - not signed");
		}
		
		bVideoOverlay = false;
		
		mGoogleApiClient.disconnect();
		setGooglePlayServiceStatus(GPS_STATUS_DISCONNECTED);
		LogPrint("Disconnect");
	}
	
	public boolean getGooglePlayServiceSigned() {
		// The && short-circuits, so the client is queried only when the status is CONNECTED and
		// init succeeded, and that init left the client non-null.
		return (nClientStatus == GPS_STATUS_CONNECTED) && bInited && mGoogleApiClient.isConnected();
	}
	
	public void setGooglePlayServiceSignOut() {
		if( bInited == false ) {
			LogPrint("setGooglePlayServiceSignOut canceled.. not Init");
			return;
		}
		
		if( getGooglePlayServiceSigned( ) == false ) {
			LogPrint("SignOut failed - not signed");
			return;
		}
		
		if( mGoogleApiClient != null )
		{
			// Signs out of Games before disconnecting, so a later connect may have to go through
			// account choice again.
			Games.signOut(mGoogleApiClient);
			setGooglePlayServiceDisconnect();
			LogPrint("SignOut..");
		}
		
		
	}
	
	/**
	 * With BOARD_TYPE_LEADERBOARD, a null strID opens the list of all leaderboards, while a given
	 * ID opens that one board; unknown types do nothing.
	 */
	public void showGooglePlayServiceBoard( int nType, String strID ) 
	{
		LogPrint( "show type: " + nType );
		
		if( bInited == false ) {
			LogPrint("showGooglePlayServiceBoard canceled.. not Init");
			return;
		}
		
		if( getGooglePlayServiceSigned( ) == false ) {
			LogPrint("ShowBoard failed - not signed");
			return;
		}
		
		switch(nType){
		case BOARD_TYPE_LEADERBOARD:
			
			if( strID == null ) {
				
				mActivity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), CONNECT_RESULT_LEADERBOARD);
			}
			else {
				mActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, strID), CONNECT_RESULT_LEADERBOARD);
			}
			
			break;
		case BOARD_TYPE_ACHIEVEMENT:
			mActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), CONNECT_RESULT_ACHIEVEMENT);
			break; 	
		default:
			break;
		}
			
		

	}
	

	/**
	 * The score or unlock is sent without reading any result, and an unknown nType sends nothing.
	 */
	public void setGooglePlayServiceSubmit(int nType, String strID, long value){
		if( bInited == false ) {
			LogPrint("setGooglePlayServiceSubmit canceled.. not Init");
			return;
		}
		
		if( getGooglePlayServiceSigned( ) == false ) {
			LogPrint("submit failed - not signed");
			return;
		}
		
		switch(nType){
		case BOARD_TYPE_LEADERBOARD:
			LogPrint("leader board submit- id:" + strID + ", value :"+ value);
			Games.Leaderboards.submitScore(mGoogleApiClient, strID, value);
			break;
		case BOARD_TYPE_ACHIEVEMENT:
			LogPrint("achievement submit- id:" + strID);
			Games.Achievements.unlock(mGoogleApiClient, strID);
			break;
		}
	}
	
	public void showVideoOverlay() {
		
		if( getGooglePlayServiceSigned( ) == false ) {
			LogPrint("showVideoOverlay failed - not signed");
			return;
		}
		
        // show video capture Overlay
        Intent intent = Games.Videos.getCaptureOverlayIntent(mGoogleApiClient);
		// Request code 777 is what makes onActivityResult set bVideoOverlay when this screen
		// returns.
		mActivity.startActivityForResult(intent, 777);
		
	}
	
	public boolean getVideoOverlayStatus() {
		// True once the overlay screen has returned and until a disconnect, provided the client is
		// still connected.
		return (bVideoOverlay && mGoogleApiClient.isConnected());
	}
	
	public boolean isConnecting(){
		// Reads only the stored status, not the client's own connecting state.
		return nClientStatus == GPS_STATUS_CONNECTING;
	}
	
	// returns whether the listener was notified since the last call, and clears the flag
	public boolean isNotifyed(){
		boolean result = bNotifyed;
		bNotifyed = false;
		return result;
	}
}
