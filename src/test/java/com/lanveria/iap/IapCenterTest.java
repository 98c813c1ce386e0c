/*
 * Pays through IapCenter with each method the Game activity registers, and checks what reaches the
 * payment SDK classes and the result dictionary. Those classes offer next answers to prime and
 * last calls to inspect; SMS methods are completed by firing the sent intent that SmsUtil
 * registered.
 */
package com.lanveria.iap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.SmsManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.lanveria.lordland.qihoo.Game;
import com.lanveria.made.AppActivity;
import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IapCenterTest {

	private Game game;

	@Before
	public void launch() {
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	private static int pay(String payMethod, String payInfo) {
		// result is cleared to 0 first, so a method that has not reported yet, like the SMS ones
		// before their sent result, reads as 0.
		AppActivity.dict_set_int("IapResponse", "result", 0);
		IapCenter.getInstance().pay(payMethod, payInfo);
		return result();
	}

	private static int result() {
		return AppActivity.dict_get_int("IapResponse", "result", 0);
	}

	private static String response(String key) {
		return AppActivity.dict_get_string("IapResponse", key, null);
	}

	private static TextSmsParams sentSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	/** The SMS service reports the last message's sent result. */
	private int sent(int resultCode) throws Exception {
		// Firing the sent PendingIntent with a result code and idling the main looper runs
		// SmsUtil's receiver.
		sentSms().getSentIntent().send(game, resultCode, null);
		shadowOf(Looper.getMainLooper()).idle();
		return result();
	}

	@Test
	public void qihooPaySendsAmountInFenAndRateAndReportsSuccess() {
		Matrix.nextAnswers.put(1025, "{\"error_code\":0}");
		// Expected results are the WoPay statuses IapResponse writes: 1 for success, 2 for
		// failure, 3 for cancel, as these tests use them.
		assertEquals(1, pay("qihooPay", "{access_token:'t',userId:'u1',pamount:6,pchips:600,pname:'chips',"
				+ "pid:'p1',notify_url:'http://n',mid:'m1',porder:'o1',pmode:'24'}"));
		// pamount 6 is expected as 600 in fen.
		assertEquals("600", Matrix.lastIntent.getStringExtra("amount"));
		assertEquals("100", Matrix.lastIntent.getStringExtra("rate"));
		assertEquals("o1", response("orderid"));
		assertEquals("24", response("pmode"));
	}

	@Test
	public void cmccPayBillsTheLastThreeCharacters() {
		GameInterface.nextResult = 1;
		assertEquals(1, pay("cmccPay", "{porder:'o2',pmode:'31',consumeCode:'30000881234005'}"));
		// The last three characters of 30000881234005 are 005.
		assertEquals("005", GameInterface.lastBillingIndex);
		assertEquals("o2", response("orderid"));
	}

	@Test
	public void mmSmsPayOrdersTheConsumeCode() {
		Purchase.nextCode = "1030000";
		assertEquals(1, pay("mmSmsPay", "{porder:'o3',pmode:'4',consumeCode:'30000881234001'}"));
		assertEquals("30000881234001", Purchase.lastPaycode);
		// Paying the same consume code again is expected to end as cancel, 3.
		assertEquals(3, pay("mmSmsPay", "{porder:'o3',pmode:'4',consumeCode:'30000881234001'}"));
	}

	@Test
	public void woPayPaysTheLastThreeCharactersWithA24CharacterOrder() {
		Utils.nextFlag = 1;
		assertEquals(1, pay("woPay", "{porder:'12345',pmode:'12',vacCode:'v',customCode:'90211086'}"));
		assertEquals("086", Utils.lastCustomCode);
		// The 5-character order is padded with 19 zeros on the right to 24 characters.
		assertEquals("123450000000000000000000", Utils.lastOrderId);
		assertEquals("123450000000000000000000", response("orderid"));

		pay("woPay", "{porder:'abcdefghijklmnopqrstuvwxyz',pmode:'12',vacCode:'v',customCode:'86'}");
		// A custom code shorter than three characters is passed whole.
		assertEquals("86", Utils.lastCustomCode);
		// A 26-character order keeps only its last 24 characters.
		assertEquals("cdefghijklmnopqrstuvwxyz", Utils.lastOrderId);
	}

	@Test
	public void liantongluomaPayReportsSentRefusedAndFailedSms() throws Exception {
		String payInfo = "{porder:'o5',PayCommand:'PC',KeyWords:'KW',address:'10655',pmode:5,proom:1}";
		pay("liantongluomaPay", payInfo);
		assertEquals("10655", sentSms().getDestinationAddress());
		// The text is PayCommand, KeyWords and porder run together; the numeric pmode 5 is
		// reported as the string 5.
		assertEquals("PCKWo5", sentSms().getText());
		assertEquals(1, sent(Activity.RESULT_OK));
		assertEquals("o5", response("orderid"));
		assertEquals("5", response("pmode"));

		pay("liantongluomaPay", payInfo);
		// A refused short code reads as cancel, 3, and a generic failure as 2.
		assertEquals(3, sent(SmsManager.RESULT_ERROR_SHORT_CODE_NOT_ALLOWED));
		pay("liantongluomaPay", payInfo);
		assertEquals(2, sent(SmsManager.RESULT_ERROR_GENERIC_FAILURE));
	}

	@Test
	public void liantongluomaPay2SendsItsSecondFormat() throws Exception {
		pay("liantongluomaPay2", "{porder:'o6',payCode:'PAY',keyWords:'KW',time:'20140101',address:'10656',"
				+ "pmode:6,proom:1}");
		assertEquals("10656", sentSms().getDestinationAddress());
		// The text is payCode, time, then keyWords plus porder twice, joined by &.
		assertEquals("PAY&20140101&KWo6&KWo6", sentSms().getText());
		assertEquals(1, sent(Activity.RESULT_OK));
	}

	@Test
	public void teleluomaPaySendsChannelConsumeCodeAndOrder() throws Exception {
		pay("teleluomaPay", "{porder:'o7',consumeCode:'CC',address:'10657',channel:'CH',pmode:7,proom:1}");
		assertEquals("10657", sentSms().getDestinationAddress());
		// channel, consumeCode and porder run together.
		assertEquals("CHCCo7", sentSms().getText());
		assertEquals(1, sent(Activity.RESULT_OK));
	}

	@Test
	public void egamePayHandsOnOrderAndPriceAndToastsAFailure() {
		EgamePay.nextResult = EgamePay.SUCCESS;
		assertEquals(1, pay("egamePay", "{pmode:9,porder:'o8',pamount:2}"));
		// The order goes in cpParams and pamount 2 in toolsPrice.
		assertEquals("o8", EgamePay.lastParams.get("cpParams"));
		assertEquals("2", EgamePay.lastParams.get("toolsPrice"));

		EgamePay.nextResult = EgamePay.FAILED;
		pay("egamePay", "{pmode:9,porder:'o8',pamount:2}");
		// A failed request shows a toast with this text.
		assertEquals("计费请求发送失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unknownMethodsAndMissingFieldsFail() {
		// An unknown method, a missing consumeCode and an empty one each fail with 2.
		assertEquals(2, pay("noSuchPay", "{}"));
		assertEquals(2, pay("cmccPay", "{porder:'o2',pmode:'31'}"));
		assertEquals(2, pay("mmSmsPay", "{porder:'o3',pmode:'4',consumeCode:''}"));
	}
}
