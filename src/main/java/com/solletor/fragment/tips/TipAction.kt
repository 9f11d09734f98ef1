/*
 * Lists the ten actions a tip can lead to, such as the summary or ATM locator.
 */
package com.solletor.fragment.tips

enum class TipAction {
    TipsSummary,
    ActivateCreditCard,
    DownloadPepperPay,
    GoToChequeDeposit,
    GoToCheckingAccountTransactions,
    GoToCreditCardTransactions,
    GetHelp,
    GoToCommissions,
    LocateAtm,
    TransferSalary,
}
