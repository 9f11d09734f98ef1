/*
 * Catalogues the app's tips as enum constants. Each constant overrides seven accessors: string
 * resource ids for its name, title, body and link, a drawable id for a screenshot, a video file
 * name, and a TipAction. A part a tip lacks comes back as 0 for resource ids and as null for the
 * video name and the action. hasVideo() turns the video name into a yes/no check. In every
 * constant, a video name comes with a nonzero screenshot id, and a nonzero link id comes with a
 * non-null action, so each of those pairs is present or absent together.
 */
package com.solletor.fragment.tips;

import android.text.TextUtils;

import com.solletor.R;

/**
 * Declaration order fixes values() and ordinal(), so reordering constants changes both. A new tip
 * must override all seven abstract accessors or it will not compile. To keep the pairings
 * described above, give it a screenshot only with a video, and an action only with a link.
 */
public enum TipItem {
  /**
   * Full tip: link, action, video and screenshot are all present. Its action is TipsSummary rather
   * than one of the navigation or download actions used by the later constants.
   */
  Feed {
    @Override
    public int getNameResId() {
      return R.string.tips_content_feed_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_feed_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_feed_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_feed_concentrated_tips_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.TipsSummary;
    }

    @Override
    public String getVideoFileName() {
      return "tips_03.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_feed;
    }
  },
  /**
   * Has a link and an action but no media, so hasVideo() is false and the screenshot id is 0.
   * PepperPayJoin and FindAtm have the same shape.
   */
  IsItFree {
    @Override
    public int getNameResId() {
      return R.string.tips_content_is_it_free_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_is_it_free_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_is_it_free_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_is_it_free_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.GoToCommissions;
    }

    @Override
    public String getVideoFileName() {
      // Null here, and in every other media-less constant, makes hasVideo() return false, because
      // TextUtils.isEmpty treats null as empty.
      return null;
    }

    @Override
    public int getScreenshotResId() {
      // 0 is never a valid Android resource id, so it marks the screenshot as absent without
      // needing a separate flag.
      return 0;
    }
  },
  /**
   * Text-only tip: name, title and body, with no link, action, video or screenshot.
   * WhereMoneyGoes, WhoCanITransferMoney, DepositCash, WithdrawCash and LostPhone repeat this
   * exact shape.
   */
  HaveCCOrCheques {
    @Override
    public int getNameResId() {
      return R.string.tips_content_cc_cheque_qa_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_cc_cheque_qa_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_cc_cheque_qa_tip;
    }

    @Override
    public int getLinkResId() {
      // 0 marks "no link"; this constant also returns a null action, so link and action stay
      // absent together.
      return 0;
    }

    @Override
    public TipAction getAction() {
      // A null action must be checked before use. A switch on a null enum reference throws
      // NullPointerException.
      return null;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Full tip with link, action, video and screenshot. Its video and screenshot are returned as a
   * matched pair, like every other constant that has media.
   */
  CreditCardActivation {
    @Override
    public int getNameResId() {
      return R.string.tips_content_cc_activation_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_cc_activation_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_cc_activation_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_cc_activation_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.ActivateCreditCard;
    }

    @Override
    public String getVideoFileName() {
      return "tips_05.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_cc_activation;
    }
  },
  /**
   * Full tip whose action is GoToCheckingAccountTransactions. Its video and screenshot are both
   * present, as the pairing rule requires.
   */
  CheckingAccount {
    @Override
    public int getNameResId() {
      return R.string.tips_content_balance_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_balance_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_balance_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_balance_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.GoToCheckingAccountTransactions;
    }

    @Override
    public String getVideoFileName() {
      return "tips_02.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_ca_tour;
    }
  },
  /**
   * Full tip whose action is GoToCreditCardTransactions, with its own link, video and screenshot.
   */
  CreditCardTransactions {
    @Override
    public int getNameResId() {
      return R.string.tips_content_cc_transactions_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_cc_transactions_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_cc_transactions_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_cc_transactions_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.GoToCreditCardTransactions;
    }

    @Override
    public String getVideoFileName() {
      return "tips_06.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_cc_transactions;
    }
  },
  /**
   * Full tip with the DownloadPepperPay action. The next constant reuses this constant's link id
   * and action.
   */
  PepperPay {
    @Override
    public int getNameResId() {
      return R.string.tips_content_pepper_pay_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_pepper_pay_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_pepper_pay_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_pepper_pay_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.DownloadPepperPay;
    }

    @Override
    public String getVideoFileName() {
      return "tips_07.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_pepper_pay;
    }
  },
  /**
   * Returns the same link id and the same action as PepperPay. It differs only in name, title and
   * body, and in having no video or screenshot.
   */
  PepperPayJoin {
    @Override
    public int getNameResId() {
      return R.string.tips_content_how_to_join_pepper_pay_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_how_to_join_pepper_pay_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_how_to_join_pepper_pay_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_pepper_pay_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.DownloadPepperPay;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Text-only tip, the same shape as HaveCCOrCheques: link 0, action null, no video, screenshot 0.
   */
  WhereMoneyGoes {
    @Override
    public int getNameResId() {
      return R.string.tips_content_where_money_goes_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_where_money_goes_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_where_money_goes_tip;
    }

    @Override
    public int getLinkResId() {
      return 0;
    }

    @Override
    public TipAction getAction() {
      return null;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Text-only tip: every optional accessor returns 0 or null.
   */
  WhoCanITransferMoney {
    @Override
    public int getNameResId() {
      return R.string.tips_content_who_can_i_send_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_who_can_i_send_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_who_can_i_send_tip;
    }

    @Override
    public int getLinkResId() {
      return 0;
    }

    @Override
    public TipAction getAction() {
      return null;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Text-only tip, with no link, action or media.
   */
  DepositCash {
    @Override
    public int getNameResId() {
      return R.string.tips_content_how_to_deposit_cash_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_how_to_deposit_cash_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_how_to_deposit_cash_tip;
    }

    @Override
    public int getLinkResId() {
      return 0;
    }

    @Override
    public TipAction getAction() {
      return null;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Text-only tip; hasVideo() is false and getAction() is null.
   */
  WithdrawCash {
    @Override
    public int getNameResId() {
      return R.string.tips_content_how_to_withdraw_cash_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_how_to_withdraw_cash_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_how_to_withdraw_cash_tip;
    }

    @Override
    public int getLinkResId() {
      return 0;
    }

    @Override
    public TipAction getAction() {
      return null;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Full tip with link, action, video and screenshot. Its action is TransferSalary.
   */
  TransferSalary {
    @Override
    public int getNameResId() {
      return R.string.tips_content_salary_title;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_salary_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_salary_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_salary_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.TransferSalary;
    }

    @Override
    public String getVideoFileName() {
      return "tips_08.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_salary;
    }
  },
  /**
   * Has a video and a screenshot but no link or action. Security is the only other constant with
   * this media-only shape.
   */
  OthersInfo {
    @Override
    public int getNameResId() {
      return R.string.tips_content_others_info_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_others_info_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_others_info_tip;
    }

    @Override
    public int getLinkResId() {
      return 0;
    }

    @Override
    public TipAction getAction() {
      return null;
    }

    @Override
    public String getVideoFileName() {
      return "tips_10.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_others_info;
    }
  },
  /**
   * Has a link and the LocateAtm action but no media, like IsItFree.
   */
  FindAtm {
    @Override
    public int getNameResId() {
      return R.string.tips_content_nearest_atm_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_nearest_atm_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_nearest_atm_tip;
    }

    @Override
    public int getLinkResId() {
      return R.string.tips_content_nearest_atm_link;
    }

    @Override
    public TipAction getAction() {
      return TipAction.LocateAtm;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Text-only tip with no link, action, video or screenshot.
   */
  LostPhone {
    @Override
    public int getNameResId() {
      return R.string.tips_content_lost_phone_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_lost_phone_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_lost_phone_tip;
    }

    @Override
    public int getLinkResId() {
      return 0;
    }

    @Override
    public TipAction getAction() {
      return null;
    }

    @Override
    public String getVideoFileName() {
      return null;
    }

    @Override
    public int getScreenshotResId() {
      return 0;
    }
  },
  /**
   * Media-only tip: a video and a screenshot, but link 0 and action null.
   */
  Security {
    @Override
    public int getNameResId() {
      return R.string.tips_content_security_name;
    }

    @Override
    public int getTitleResId() {
      return R.string.tips_content_security_title;
    }

    @Override
    public int getTipResId() {
      return R.string.tips_content_security_tip;
    }

    @Override
    public int getLinkResId() {
      return 0;
    }

    @Override
    public TipAction getAction() {
      return null;
    }

    @Override
    public String getVideoFileName() {
      return "tips_11.mp4";
    }

    @Override
    public int getScreenshotResId() {
      return R.drawable.tip_screenshot_security;
    }
  };

  /**
   * Every constant returns a real string resource id here, and likewise from getTitleResId() and
   * getTipResId(). Unlike the optional accessors, these never return 0.
   */
  public abstract int getNameResId();

  public abstract int getTitleResId();

  public abstract int getTipResId();

  /**
   * Returns 0 when the tip has no link. Across the constants, a nonzero value here always goes
   * with a non-null getAction().
   */
  public abstract int getLinkResId();

  /**
   * Returns null when there is no video. No constant returns an empty string, but hasVideo()
   * treats null and "" the same.
   */
  public abstract String getVideoFileName();

  /**
   * Returns 0 exactly when getVideoFileName() returns null, checked across every constant.
   */
  public abstract int getScreenshotResId();

  /**
   * May return null, and does so for exactly the constants whose getLinkResId() is 0.
   */
  public abstract TipAction getAction();

  /**
   * Feed returns "tips_03.mp4", isEmpty is false, and the result is true. IsItFree returns null,
   * isEmpty is true, and the result is false.
   */
  public boolean hasVideo() {
    return TextUtils.isEmpty(getVideoFileName()) == false;
  }
}
